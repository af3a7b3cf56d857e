/*
 * Binds package goods rows: a cover image, the subtitle, a sale price and a struck-through
 * original price from the first sell-nature entry, an optional schedule link, and a title that may
 * carry a presale badge. The price block runs before the presale block, so for presale status "1"
 * the presale price overwrites the sale price in tvPrice. The visibility of each price view and
 * the schedule link is set on every path, so a recycled row does not keep the previous item's
 * state.
 */
package com.sydefen.wedding.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.GoodListBean;
import com.sydefen.core.util.DensityUtils;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;
import com.sydefen.wedding.utils.spanner.ResoursExtKt;
import com.sydefen.wedding.utils.spanner.StringExtKt;

import java.math.BigDecimal;
import java.util.List;

/**
 * 更多套餐
 */
public class HsMorePackageItemQuickAdapter extends BaseQuickAdapter<GoodListBean, BaseViewHolder> {
    /**
     * Compared with "34" and "43" to decide whether the schedule link shows.
     */
    private String queryType="";
    /**
     * Shows the schedule link only together with a matching queryType.
     */
    private boolean showSchedule=false;

    public HsMorePackageItemQuickAdapter(@Nullable List<GoodListBean> data,String queryType,boolean showSchedule) {
        super(R.layout.hs_goods_item_recommand, data);
        this.queryType = queryType;
        this.showSchedule = showSchedule;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodListBean goodListBean) {
        // Loads the header image into imageView with a corner radius of 6.
        GlideUtils.loadImgWithRadius(getContext(), helper.getView(R.id.imageView), goodListBean.getGoods_header_img(), 6);
        helper.setText(R.id.tvgoods_subtitle, TextUtils.isEmpty(goodListBean.getGoods_subtitle()) ? "" : goodListBean.getGoods_subtitle());
        // Only the first entry of goods_sell_nature is used; a null or empty list hides all four
        // price views.
        if (goodListBean.getGoods_sell_nature() != null
                && goodListBean.getGoods_sell_nature().size() > 0) {
            // An empty money value hides both the price and its companion textView41 instead of
            // showing the companion alone.
            if(TextUtils.isEmpty(goodListBean.getGoods_sell_nature().get(0).getMoney())){
                helper.setGone(R.id.textView41,true);
                helper.setGone(R.id.tvPrice,true);
            }else{
                helper.setGone(R.id.textView41,false);
                helper.setGone(R.id.tvPrice,false);
                helper.setText(R.id.tvPrice, TextUtils.isEmpty(goodListBean.getGoods_sell_nature().get(0).getMoney()) ? "" : goodListBean.getGoods_sell_nature().get(0).getMoney());
            }

            // The original price shows only when it parses to a number above zero: "1280" shows
            // with strike-through, while "0" or "0.00" hides it and its unit. The isEmpty check
            // comes first, so an empty string never reaches the BigDecimal constructor.
            if(!TextUtils.isEmpty(goodListBean.getGoods_sell_nature().get(0).getPrice())
                    &&(new BigDecimal(goodListBean.getGoods_sell_nature().get(0).getPrice())).compareTo(BigDecimal.ZERO)>0){
                helper.setGone(R.id.tvPrivceUnit,false);
                helper.setGone(R.id.tvPriceMoney,false);
                helper.setText(R.id.tvPriceMoney, TextUtils.isEmpty(goodListBean.getGoods_sell_nature().get(0).getPrice()) ? "" : goodListBean.getGoods_sell_nature().get(0).getPrice());
                TextView tvPriceMoney = helper.getView(R.id.tvPriceMoney);
                // setFlags adds strike-through and keeps the other flags.
                tvPriceMoney.getPaint().setFlags(tvPriceMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }else{
                helper.setGone(R.id.tvPrivceUnit,true);
                helper.setGone(R.id.tvPriceMoney,true);
            }
        }else{
            helper.setGone(R.id.textView41,true);
            helper.setGone(R.id.tvPrice,true);
            helper.setGone(R.id.tvPrivceUnit,true);
            helper.setGone(R.id.tvPriceMoney,true);
        }
        // Both conditions are needed: showSchedule true with queryType "12" still hides the link.
        if(showSchedule && ("34".equals(queryType)||"43".equals(queryType))){
            helper.setGone(R.id.tv_bussiness_query_schedule,false);
        }else{
            helper.setGone(R.id.tv_bussiness_query_schedule,true);
        }

        // Presale applies when min_presell_price is non-empty. The badge image is put before the
        // caption as a span 42 by 14 dp, with a space between it and the text.
        if (!TextEmptyUtilsKt.isEmpty(goodListBean.getMin_presell_price())) {
            try {
                // An empty presell_status uses the plain notice badge, as does any status other
                // than "1".
                if(TextUtils.isEmpty(goodListBean.getPresell_status())){
                    Drawable drawable = ResoursExtKt.getDrawable(getContext(), R.mipmap.hs_icon_pre_sale_notice);
                    helper.setText(R.id.textViewGoodName, StringExtKt.getImageSpannableString(drawable, "", " " + TextEmptyUtilsKt.getStringNotNull(goodListBean.getGoods_caption(), ""), DensityUtils.dpToPx(getContext(), 42.0F), DensityUtils.dpToPx(getContext(), 14.0F)));
                }else{
                    if("1".equals(goodListBean.getPresell_status())){
                        Drawable drawable = ResoursExtKt.getDrawable(getContext(), R.mipmap.hs_icon_pre_sale_notice_limit_sale);
                        helper.setText(R.id.textViewGoodName, StringExtKt.getImageSpannableString(drawable, "", " " + TextEmptyUtilsKt.getStringNotNull(goodListBean.getGoods_caption(), ""), DensityUtils.dpToPx(getContext(), 42.0F), DensityUtils.dpToPx(getContext(), 14.0F)));
                        // Status "1" forces tvPrice visible and fills it with the minimum presale
                        // price, even if the sale price block hid it.
                        helper.setGone(R.id.tvPrice,false);
                        helper.setText(R.id.tvPrice, TextEmptyUtilsKt.isEmpty(goodListBean.getMin_presell_price())?"": goodListBean.getMin_presell_price());
                    }else{
                        Drawable drawable = ResoursExtKt.getDrawable(getContext(), R.mipmap.hs_icon_pre_sale_notice);
                        helper.setText(R.id.textViewGoodName, StringExtKt.getImageSpannableString(drawable, "", " " + TextEmptyUtilsKt.getStringNotNull(goodListBean.getGoods_caption(), ""), DensityUtils.dpToPx(getContext(), 42.0F), DensityUtils.dpToPx(getContext(), 14.0F)));
                    }
                }
            } catch (
                    Exception exception) {
                // If building the badge fails, the plain caption is shown, so the title is still
                // set.
                if (TextUtils.isEmpty(goodListBean.getGoods_caption())) {
                    helper.setText(R.id.textViewGoodName, "");
                } else {
                    helper.setText(R.id.textViewGoodName, goodListBean.getGoods_caption());
                }
            }
        } else {
            // Without a presale price the caption is shown as plain text, or empty when it is null
            // or empty.
            if (TextUtils.isEmpty(goodListBean.getGoods_caption())) {
                helper.setText(R.id.textViewGoodName, "");
            } else {
                helper.setText(R.id.textViewGoodName, goodListBean.getGoods_caption());
            }
        }
    }
}
