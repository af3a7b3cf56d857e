/*
 * Shows goods cards, capped to a maximum row count, with sale price, subtitle, struck-through
 * original price, image and caption. The cap is applied in getItemCount, so setMaxItemCount
 * changes how many leading items are displayed without altering the data list. convert sets the
 * prices first and then the caption. When a pre-sale price exists, the caption gets a leading
 * icon, and for presell_status "1" tvPrice is shown with the minimum pre-sale price even if the
 * sale-price branch hid it.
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
import com.sydefen.core.entitiy.ListsBean;
import com.sydefen.core.util.DensityUtils;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;
import com.sydefen.wedding.utils.spanner.ResoursExtKt;
import com.sydefen.wedding.utils.spanner.StringExtKt;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品列表适配器
 */
public class HsGoodsListShowQuickAdapter extends BaseQuickAdapter<ListsBean, BaseViewHolder> {


    /**
     * The field initializer for maxItemCount runs before this constructor body, so the max passed
     * here is the value kept, not 0.
     */
    public HsGoodsListShowQuickAdapter(List<ListsBean> data, int max) {
        super(R.layout.item_hs_good_list_show, data);
        this.maxItemCount = max;
    }


    //数据限制
    private int maxItemCount = 0;
    /**
     * No code in this class sets this to false, so the cap is applied every time.
     */
    private boolean limitEnabled = true;

    /**
     * E.g. 10 items with maxItemCount 4 show 4 rows, 3 items show 3, and a cap of 0 shows no rows
     * at all.
     */
    @Override
    public int getItemCount() {
        // 这里判断是否有数据限制，直接返回指定数量
        return limitEnabled && super.getItemCount() > maxItemCount ? maxItemCount : super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListsBean listsBean) {
        //无售价时隐藏售价
        if (TextUtils.isEmpty(listsBean.getMoney())) {
            // Empty or null money hides both the price and textView41.
            baseViewHolder.setGone(R.id.tvPrice, true);
            baseViewHolder.setGone(R.id.textView41, true);
        } else {
            baseViewHolder.setGone(R.id.tvPrice, false);
            baseViewHolder.setGone(R.id.textView41, false);
            //显示售价
            baseViewHolder.setText(R.id.tvPrice, TextUtils.isEmpty(listsBean.getMoney()) ? "" : listsBean.getMoney());
        }

        //描述
        baseViewHolder.setText(R.id.tvgoods_subtitle, TextUtils.isEmpty(listsBean.getGoods_subtitle()) ? "" : listsBean.getGoods_subtitle());

        //原价
        if (TextUtils.isEmpty(listsBean.getPrice())) {
            baseViewHolder.setGone(R.id.tvPriceMoney, true);
            baseViewHolder.setGone(R.id.tvPrivceUnit, true);
        } else {
            try {
                // Parsing lets a zero original price in any scale, such as "0.00", be hidden:
                // compareTo ignores scale where equals would not.
                BigDecimal bigDecimal_price = new BigDecimal(listsBean.getPrice());
                if (bigDecimal_price.compareTo(BigDecimal.ZERO) == 0) {
                    baseViewHolder.setGone(R.id.tvPriceMoney, true);
                    baseViewHolder.setGone(R.id.tvPrivceUnit, true);
                } else {
                    baseViewHolder.setGone(R.id.tvPriceMoney, false);
                    baseViewHolder.setGone(R.id.tvPrivceUnit, false);
                    //显示原价
                    baseViewHolder.setText(R.id.tvPriceMoney, TextUtils.isEmpty(listsBean.getPrice()) ? "" : listsBean.getPrice());
                    //中间划线
                    ((TextView) baseViewHolder.getView(R.id.tvPriceMoney)).getPaint().setStrikeThruText(true); //设置中间横线

                }
            } catch (Exception e) {
                // A non-numeric original price is still shown, struck through, as the raw string.
                baseViewHolder.setGone(R.id.tvPriceMoney, false);
                baseViewHolder.setGone(R.id.tvPrivceUnit, false);
                //显示原价
                baseViewHolder.setText(R.id.tvPriceMoney, TextUtils.isEmpty(listsBean.getPrice()) ? "" : listsBean.getPrice());
                //中间划线
                ((TextView) baseViewHolder.getView(R.id.tvPriceMoney)).getPaint().setStrikeThruText(true); //设置中间横线
            }
        }

        ImageView imageView = baseViewHolder.getView(R.id.iv_logo);
        GlideUtils.loadImgWithRadius(getContext(), imageView, listsBean.getGoods_header_img(), 6);

        //标题
        if (!TextEmptyUtilsKt.isEmpty(listsBean.getMin_presell_price())) {
            try {
                // presell_status "1" picks the limit-sale icon and puts min_presell_price in
                // tvPrice; any other status picks the plain pre-sale icon and keeps the price set
                // above.
                if (!TextUtils.isEmpty(listsBean.getPresell_status()) && "1".equals(listsBean.getPresell_status())) {
                    Drawable drawable = ResoursExtKt.getDrawable(getContext(), R.mipmap.hs_icon_pre_sale_notice_limit_sale);
                    // The icon is drawn at 42 by 14 dp before the caption, separated by a space; a
                    // null caption becomes empty.
                    SpannableString caption = StringExtKt.getImageSpannableString(
                            drawable,
                            "",
                            " " + TextEmptyUtilsKt.getStringNotNull(listsBean.getGoods_caption(), ""),
                            DensityUtils.dpToPx(getContext(), 42f),
                            DensityUtils.dpToPx(getContext(), 14f));
                    baseViewHolder.setText(R.id.tv_goods_caption, caption);
                    //显示售价
                    baseViewHolder.setGone(R.id.tvPrice, false);
                    baseViewHolder.setText(R.id.tvPrice, TextEmptyUtilsKt.isEmpty(listsBean.getMin_presell_price()) ? "" : listsBean.getMin_presell_price());
                } else {
                    Drawable drawable = ResoursExtKt.getDrawable(getContext(), R.mipmap.hs_icon_pre_sale_notice);
                    SpannableString caption = StringExtKt.getImageSpannableString(
                            drawable,
                            "",
                            " " + TextEmptyUtilsKt.getStringNotNull(listsBean.getGoods_caption(), ""),
                            DensityUtils.dpToPx(getContext(), 42f),
                            DensityUtils.dpToPx(getContext(), 14f));
                    baseViewHolder.setText(R.id.tv_goods_caption, caption);
                }
            } catch (Exception e) {
                // If building the icon span throws, the plain caption is shown instead, or "" when
                // it is empty.
                if (TextUtils.isEmpty(listsBean.getGoods_caption()))
                    baseViewHolder.setText(R.id.tv_goods_caption, "");
                else {
                    baseViewHolder.setText(R.id.tv_goods_caption, listsBean.getGoods_caption());
                }
            }
        } else {
            // Without a pre-sale price the caption is plain text, "" when null or empty.
            if (TextUtils.isEmpty(listsBean.getGoods_caption()))
                baseViewHolder.setText(R.id.tv_goods_caption, "");
            else {
                baseViewHolder.setText(R.id.tv_goods_caption, listsBean.getGoods_caption());
            }
        }

    }

    /**
     * notifyDataSetChanged makes the list query getItemCount again so the new cap takes effect;
     * e.g. raising it from 4 to 8 with 10 items shows 8 rows.
     */
    public void setMaxItemCount(int maxItemCount){
        this.maxItemCount = maxItemCount;
        notifyDataSetChanged();
    }
}
