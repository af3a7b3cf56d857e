/*
 * Binds one wedding-supplies product card: the image, the caption with a self-operated badge when
 * mer_autotrophy is "1", and a custom-styled price. Depending on foreshow, the card then shows
 * either an end-time notice or a struck-through original price.
 */
package com.sydefen.wedding.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.WeddingGoodsRecommendGoodsInfoResponse
import com.sydefen.wedding.utils.UIString
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.sydefen.wedding.utils.setTextCustomStyle
import com.sydefen.wedding.utils.spanner.SpannerUtils
import com.sydefen.wedding.utils.spanner.ResoursExtKt.getDrawable
import com.sydefen.wedding.utils.spanner.getImageSpannableString
import com.sydefen.wedding.utils.spanner.getPriceSpannablehadPriceString
import java.math.BigDecimal

class HsWeddingSuppliesListItemAdapter (list: MutableList<WeddingGoodsRecommendGoodsInfoResponse>?):BaseQuickAdapter<WeddingGoodsRecommendGoodsInfoResponse, BaseViewHolder>(R.layout.hs_item_wedding_supplies_list,list){

    override fun convert(holder: BaseViewHolder, item: WeddingGoodsRecommendGoodsInfoResponse) {
        //图片
        var iv = holder.getView<ImageView>(R.id.ivImageGood)
        GlideUtils.loadImgWithRadius(
            context, iv,
            getStringNotNull(item.goods_header_img), 6
        )
        val nameStr: CharSequence
        // The badge is 23x12 dp and is separated from the caption by a space.
        if (!isEmpty(item.mer_autotrophy) && "1" == item.mer_autotrophy){//自营商品显示图标
            val drawable = getDrawable(context,R.mipmap.hs_icon_self_support)
            val names = " " + getStringNotNull(item.goods_caption,"")
            val img_width = SpannerUtils.INSTANCE.dp2px(context,23)
            val img_height = SpannerUtils.INSTANCE.dp2px(context,12)
            nameStr = getImageSpannableString(drawable, "", names, img_width, img_height)
        }else{
            nameStr = getStringNotNull(item.goods_caption,"")
        }
        holder.setText(R.id.tvTitleName,nameStr)
        val tvPriceMoney = holder.getView<TextView>(R.id.tvPriceMoney)
        setTextCustomStyle(tvPriceMoney)
        tvPriceMoney.setText(
            getPriceSpannablehadPriceString(
                getStringNotNull(item.money,"0"),"","",
                UIString.getColor(R.color.hs_color_C3455),0.68F,true,false))

        val mTvOlderPrice = holder.getView<TextView>(R.id.tvOlderPrice)
        setTextCustomStyle(mTvOlderPrice)

        // foreshow "1" shows llWillStart and viewLow and hides the original price; any other value
        // hides both views and shows the price.
        if (!isEmpty(item.foreshow) && "1" == item.foreshow){//预热
            holder.setGone(R.id.llWillStart,false)
            // An empty timeDisplay or one equal to "00:00:00" hides llWillStart again.
            if (!isEmpty(item.timeDisplay) && "00:00:00" != item.timeDisplay){
                try {
                    // A surplusHouseTime above 72 shows the fixed ending label; for example "80"
                    // does, while "5" or a value that fails to parse shows "距结束" followed by
                    // timeDisplay.
                    if (BigDecimal(item.surplusHouseTime).compareTo(BigDecimal("72")) > 0){
                        holder.setText(R.id.tvEndTimeShow,"活动即将结束")
                    }else{
                        holder.setText(R.id.tvEndTimeShow,"距结束" + item.timeDisplay)
                    }
                }catch (e:Exception){
                    holder.setText(R.id.tvEndTimeShow,"距结束" + item.timeDisplay)
                }

            }else{
                holder.setGone(R.id.llWillStart,true)
            }
            holder.setGone(R.id.viewLow,false)
            //原价
            mTvOlderPrice.visibility = View.GONE
        }else{
            holder.setGone(R.id.llWillStart,true)
            holder.setGone(R.id.viewLow,true)
            //原价
            mTvOlderPrice.visibility = View.VISIBLE
            holder.setText(R.id.tvOlderPrice, "¥" + getStringNotNull(item.price,""))
            // The strike-through bit is ORed into the existing paint flags, so the other flags are
            // kept.
            val p = mTvOlderPrice.paint
            p.flags = p.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }

    }
}
