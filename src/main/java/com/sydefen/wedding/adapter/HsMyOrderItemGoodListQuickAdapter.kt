/*
 * Binds one goods line of an order to a row: a rounded product image, quantity, price, caption and
 * SKU subtitle. goods_type chooses the variant. "2" prices the goods in points instead of ¥. "4"
 * puts a sale icon before the name and adds a ship-time line. "3" puts a package-payment icon
 * before the name and adds a detail tip worked out from the two voucher amounts. Each of these
 * branches sets the visibility of both llDetailTip and tvSendTime, so a recycled row does not keep
 * another variant's views.
 */
package com.sydefen.wedding.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.MyOrderListV2GoodsLists
import com.sydefen.core.util.DensityUtils
import com.sydefen.wedding.utils.UIString
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.sydefen.wedding.utils.spanner.ResoursExtKt.getDrawable
import com.sydefen.wedding.utils.spanner.getImageSpannableString

import java.math.BigDecimal

/**
 * 我的订单
 */

class HsMyOrderItemGoodListQuickAdapter : BaseQuickAdapter<MyOrderListV2GoodsLists, BaseViewHolder>(R.layout.hs_item_my_order_good_list) {

    override fun convert(holder: BaseViewHolder, item: MyOrderListV2GoodsLists) {

        val imageView = holder.getView<ImageView>(R.id.ivGoodImage)

        GlideUtils.loadImgWithRadius(
            context,
            imageView,
            item.sku_img,
            5
        )


        // A goods_num of "2" shows "x2". An empty value leaves the field blank instead of showing
        // a bare "x".
        holder.setText(R.id.tvNumber, if (getStringNotNull(item.goods_num,"").isEmpty()) "" else "x" + item.goods_num)

        // Only type "2" is priced in points, so 100 shows as "100积分". Every other type, including
        // an empty one, shows "¥100".
        if (!item.goods_type.isEmpty() && "2".equals(item.goods_type)) {
            holder.setText(R.id.tvPriceMoney, "${getStringNotNull(item.goods_money,"")}积分")
        } else {
            holder.setText(R.id.tvPriceMoney, "¥${getStringNotNull(item.goods_money,"")}")
        }
        if (!item.goods_type.isEmpty()&&"4".equals(item.goods_type)) {
            holder.setGone(R.id.llDetailTip,true)
            holder.setGone(R.id.tvSendTime,false)
            // The caption is a spannable string with the sale icon, 33 by 16 dp, drawn before the
            // name. The leading space keeps the icon apart from the text.
            holder.setText(
                R.id.tvgoodsCaption,
                getImageSpannableString(
                    getDrawable(
                        context,
                        R.mipmap.hs_icon_sale_goods
                    ),
                    "",
                    getStringNotNull(
                        " " + item.goods_name,
                        ""
                    ),
                    DensityUtils.dpToPx(context,33.0F),
                    DensityUtils.dpToPx(context,16.0F)
                )
            )
            // Ship time is shown only for this variant, with free_time after the label.
            holder.setText(
                R.id.tvSendTime,
                "发货时间："+(getStringNotNull(
                    item.free_time,
                    ""
                ))
            )
        } else if (!item.goods_type.isEmpty()&&"3".equals(item.goods_type)) {
            holder.setGone(R.id.llDetailTip,false)
            holder.setGone(R.id.tvSendTime,true)
            // Uses the same layout as the sale caption, but with the package-payment icon at 37 dp
            // wide.
            holder.setText(
                R.id.tvgoodsCaption,
                getImageSpannableString(
                    getDrawable(
                        context,
                        R.mipmap.hs_icon_package_payment
                    ),
                    "",
                    getStringNotNull(
                        " " + item.goods_name,
                        ""
                    ),
                    DensityUtils.dpToPx(context,37.0F),
                    DensityUtils.dpToPx(context,16.0F)

                )
            )
            // Both voucher amounts are parsed as BigDecimal. If either one is null or not a
            // number, the constructor throws, and the catch shows the plain advance text without
            // the icon.
            try{
                val voucher_money =item.voucher_money

                val voucher_pay_money =item.voucher_pay_money


                // If voucher_money is larger than voucher_pay_money, for example 500 against 200,
                // the icon is shown and the arrive-at-store string is formatted with 500.
                // compareTo ignores scale, so "200.0" against "200" counts as equal and gives the
                // advance text.
                if(BigDecimal(voucher_money).compareTo(BigDecimal(voucher_pay_money))>0){
                    holder.setGone(R.id.ivIcon,false)
                    holder.setText(
                        R.id.tvDetailTip,
                        String.format(
                            UIString.getString(R.string.hs_order_arrive_at_the_store),
                            voucher_money
                        )
                    )
                }else{
                    holder.setGone(R.id.ivIcon,true)
                    holder.setText(
                        R.id.tvDetailTip,
                        UIString.getString(R.string.hs_order_advance)
                    )
                }
            }catch (e:Exception){
                holder.setGone(R.id.ivIcon,true)
                holder.setText(
                    R.id.tvDetailTip,
                    UIString.getString(R.string.hs_order_advance)
                )

            }

        }else{
            // Any other type shows only the name, with neither the tip nor the ship time.
            holder.setGone(R.id.llDetailTip,true)
            holder.setGone(R.id.tvSendTime,true)
            holder.setText(R.id.tvgoodsCaption,getStringNotNull(item.goods_name,""))
        }

        // A title "A" and a name "B" show as "A：B" with a full-width colon. With no title, only
        // the name is shown.
        holder.setText(R.id.tvSubTitle,"${if (item.sku_title.isEmpty()) "" else item.sku_title +"："}${getStringNotNull(item.sku_name,"")}")


    }
}
