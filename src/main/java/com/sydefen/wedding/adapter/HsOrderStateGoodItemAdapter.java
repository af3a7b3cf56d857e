/*
 * Renders the goods lines of an order: image, quantity, name, price and sku text. goods_type picks
 * the form: "2" shows the amount, formatted with the second argument false, followed by a
 * points-price string; "3" and "4" put an icon image span with the name and show a ¥ price; any
 * other value, empty included, shows the plain name and a ¥ price. The adapter starts with no
 * data, so items are supplied later through the base adapter.
 */
package com.sydefen.wedding.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.binding.BindingAdapters;
import com.sydefen.core.entitiy.GoodsDetailInfoV2Lists;
import com.sydefen.core.util.DensityUtils;
import com.sydefen.wedding.utils.UIString;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;
import com.sydefen.wedding.utils.spanner.ResoursExtKt;
import com.sydefen.wedding.utils.spanner.StringExtKt;

public final class HsOrderStateGoodItemAdapter extends BaseQuickAdapter<GoodsDetailInfoV2Lists, BaseViewHolder> {

    public HsOrderStateGoodItemAdapter() {
        super(R.layout.hs_item_order_state_good, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsDetailInfoV2Lists item) {
        // A null sku image is turned into "" before loading.
        GlideUtils.loadImgWithRadius(getContext(), holder.getView(R.id.ivGoodImage), TextEmptyUtilsKt.getStringNotNull(item.getSku_img(), ""), 6);
        // A goods_num of "2" shows as "x2"; an empty one clears the text.
        holder.setText(R.id.tvNumber, TextEmptyUtilsKt.isEmpty(item.getGoods_num()) ? "" : "x" + item.getGoods_num());
        if (!TextEmptyUtilsKt.isEmpty(item.getGoods_type()) && "2".equals(item.getGoods_type())) {
            holder.setText(R.id.tvgoodsCaption, item.getGoods_name());
            // 积分商品
            holder.setText(R.id.tvPriceMoney, BindingAdapters.formatNumber(item.getGoods_money(), false) + UIString.getString(R.string.hs_intergral_integralprice) );
        } else if (!TextEmptyUtilsKt.isEmpty(item.getGoods_type()) && "3".equals(item.getGoods_type())) {
            // Type "3" uses the package icon sized 37 by 16 dp.
            holder.setText(R.id.tvPriceMoney, "¥" + BindingAdapters.formatNumber(item.getGoods_money(), true));
            Drawable giftPackDrable = ResoursExtKt.getDrawable(getContext(), R.mipmap.hs_icon_package_payment);
            // The leading space keeps a gap between the image and the name text.
            String goodsName = " " + TextEmptyUtilsKt.getStringNotNull(item.getGoods_name(), "");
            SpannableString goodsNameSpannableString = StringExtKt.getImageSpannableString(giftPackDrable, "", goodsName,
                    DensityUtils.dpToPx(getContext(), 37.f), DensityUtils.dpToPx(getContext(), 16.f));
            holder.setText(R.id.tvgoodsCaption, goodsNameSpannableString);
        } else if (!TextEmptyUtilsKt.isEmpty(item.getGoods_type()) && "4".equals(item.getGoods_type())) {

            // saleGoods drawable
            Drawable saleGoodDrawable = ResoursExtKt.getDrawable(getContext(), R.mipmap.hs_icon_sale_goods);
            String saleGoodsName = " " + TextEmptyUtilsKt.getStringNotNull(item.getGoods_name(), "");
            // Type "4" uses a narrower 33 by 16 dp icon than type "3".
            SpannableString goodsNameSpannableString = StringExtKt.getImageSpannableString(saleGoodDrawable, "", saleGoodsName,
                    DensityUtils.dpToPx(getContext(), 33.f), DensityUtils.dpToPx(getContext(), 16.f));
            holder.setText(R.id.tvgoodsCaption, goodsNameSpannableString);
            holder.setText(R.id.tvPriceMoney, "¥" +  BindingAdapters.formatNumber(item.getGoods_money(), true)); // 特价商品
        } else {
            holder.setText(R.id.tvgoodsCaption, item.getGoods_name());
            holder.setText(R.id.tvPriceMoney, "¥" +  BindingAdapters.formatNumber(item.getGoods_money(), true));
        }
        // Sku title "Size" with name "L" gives "Size：L"; an empty title leaves just the name, and
        // both null give "".
        holder.setText(R.id.tvUnit, (TextEmptyUtilsKt.isEmpty(item.getSku_title()) ? "" : item.getSku_title() + "：") + TextEmptyUtilsKt.getStringNotNull(item.getSku_name(), ""));
    }
}
