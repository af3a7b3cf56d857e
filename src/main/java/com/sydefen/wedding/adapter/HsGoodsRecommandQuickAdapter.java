/*
 * Binds recommended-goods cards: image, merchant name in the subtitle view, sale price,
 * struck-through original price and a caption written to textViewGoodName. The caption and
 * pre-sale handling follows the same steps as the goods list adapter: a leading icon when a
 * pre-sale price exists, and for presell_status "1" the minimum pre-sale price replaces the sale
 * price. Unlike that adapter there is no row cap and the original price is not parsed. Both price
 * views are passed to TextEmptyUtilsKt.setTextCustomStyle after their text is set.
 */
package com.sydefen.wedding.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.Goodsrecommend;
import com.sydefen.core.util.DensityUtils;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;
import com.sydefen.wedding.utils.spanner.ResoursExtKt;
import com.sydefen.wedding.utils.spanner.StringExtKt;

import java.util.List;

/**
 * 推荐商品列表适配器
 */
public class HsGoodsRecommandQuickAdapter extends BaseQuickAdapter<Goodsrecommend, BaseViewHolder> {

    public HsGoodsRecommandQuickAdapter(List<Goodsrecommend> data) {
        super(R.layout.hs_goods_item_recommand, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Goodsrecommend goodsListsBean) {


        ImageView imageView = baseViewHolder.getView(R.id.imageView);
        GlideUtils.loadImgWithRadius(getContext(), imageView, goodsListsBean.getGoods_header_img(), 6);

        //商家名称
        baseViewHolder.setText(R.id.tvgoods_subtitle, TextUtils.isEmpty(goodsListsBean.getMer_name()) ? "" : goodsListsBean.getMer_name());

        //售价
        if (TextUtils.isEmpty(goodsListsBean.getMoney())) {
            // Empty money hides the price and textView41; the pre-sale branch below can show
            // tvPrice again.
            baseViewHolder.setGone(R.id.textView41, true);
            baseViewHolder.setGone(R.id.tvPrice, true);
        } else {
            TextView tvPrice = baseViewHolder.getView(R.id.tvPrice);
            baseViewHolder.setGone(R.id.textView41, false);
            baseViewHolder.setGone(R.id.tvPrice, false);

            baseViewHolder.setText(R.id.tvPrice, TextUtils.isEmpty(goodsListsBean.getMoney()) ? "" : goodsListsBean.getMoney());
            TextEmptyUtilsKt.setTextCustomStyle(tvPrice);
        }

        //原价
        if (TextUtils.isEmpty(goodsListsBean.getPrice())) {
            // Any non-empty original price is shown, including a zero such as "0", because it is
            // never parsed.
            baseViewHolder.setGone(R.id.tvPrivceUnit, true);
            baseViewHolder.setGone(R.id.tvPriceMoney, true);
        } else {
            TextView tvPriceMoney = baseViewHolder.getView(R.id.tvPriceMoney);
            baseViewHolder.setGone(R.id.tvPrivceUnit, false);
            baseViewHolder.setGone(R.id.tvPriceMoney, false);
            baseViewHolder.setText(R.id.tvPriceMoney, TextUtils.isEmpty(goodsListsBean.getPrice()) ? "" : goodsListsBean.getPrice());
            ((TextView) baseViewHolder.getView(R.id.tvPriceMoney)).getPaint().setFlags(((TextView) baseViewHolder.getView(R.id.tvPriceMoney)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中间横线
            TextEmptyUtilsKt.setTextCustomStyle(tvPriceMoney);
        }

        //标题
        if (!TextEmptyUtilsKt.isEmpty(goodsListsBean.getMin_presell_price())) {
            try {
                // presell_status "1" picks the limit-sale icon and shows min_presell_price in
                // tvPrice; any other status uses the plain pre-sale icon and keeps the sale price.
                if (!TextUtils.isEmpty(goodsListsBean.getPresell_status()) && "1".equals(goodsListsBean.getPresell_status())) {
                    Drawable drawable = ResoursExtKt.getDrawable(getContext(), R.mipmap.hs_icon_pre_sale_notice_limit_sale);
                    // The icon is drawn at 42 by 14 dp before the caption, separated by a space; a
                    // null caption becomes empty.
                    SpannableString caption = StringExtKt.getImageSpannableString(
                            drawable,
                            "",
                            " " + TextEmptyUtilsKt.getStringNotNull(goodsListsBean.getGoods_caption(), ""),
                            DensityUtils.dpToPx(getContext(), 42f),
                            DensityUtils.dpToPx(getContext(), 14f));
                    baseViewHolder.setText(R.id.textViewGoodName, caption);
                    //显示售价
                    baseViewHolder.setGone(R.id.tvPrice, false);
                    baseViewHolder.setText(R.id.tvPrice, TextEmptyUtilsKt.isEmpty(goodsListsBean.getMin_presell_price()) ? "" : goodsListsBean.getMin_presell_price());
                } else {
                    Drawable drawable = ResoursExtKt.getDrawable(getContext(), R.mipmap.hs_icon_pre_sale_notice);
                    SpannableString caption = StringExtKt.getImageSpannableString(
                            drawable,
                            "",
                            " " + TextEmptyUtilsKt.getStringNotNull(goodsListsBean.getGoods_caption(), ""),
                            DensityUtils.dpToPx(getContext(), 42f),
                            DensityUtils.dpToPx(getContext(), 14f));
                    baseViewHolder.setText(R.id.textViewGoodName, caption);
                }
            } catch (Exception e) {
                // If building the icon span throws, the plain caption is shown, or "" when it is
                // empty.
                if (TextUtils.isEmpty(goodsListsBean.getGoods_caption()))
                    baseViewHolder.setText(R.id.textViewGoodName, "");
                else {
                    baseViewHolder.setText(R.id.textViewGoodName, goodsListsBean.getGoods_caption());
                }
            }
        } else {
            // Without a pre-sale price the caption is plain text, "" when null or empty.
            if (TextUtils.isEmpty(goodsListsBean.getGoods_caption()))
                baseViewHolder.setText(R.id.textViewGoodName, "");
            else {
                baseViewHolder.setText(R.id.textViewGoodName, goodsListsBean.getGoods_caption());
            }
        }

    }
}
