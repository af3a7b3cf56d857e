/*
 * Renders the user's collected items as list rows whose layout depends on the collection type
 * given at construction. Type "1" shows the merchant section, "2" the case section and "3" the
 * goods section, and each is filled from different fields of the same response item. Two
 * adapter-wide flags drive the selection UI: editable shows the select box, and allSelected forces
 * each bound item to selected. Each flag's setter rebinds every visible row, so callers switch
 * edit and select-all modes through setEditable and setAllSelected rather than by touching rows.
 */
package com.sydefen.wedding.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.CollectionGetListItemResponse;
import com.sydefen.wedding.utils.UIString;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;
import com.sydefen.wedding.utils.spanner.StringExtKt;
import com.sydefen.wedding.view.FloatRatingBar;
import com.sydefen.wedding.view.LabelsView;

import java.math.BigDecimal;
import java.util.List;

public final class HsMyCollectListAdapter extends BaseQuickAdapter<CollectionGetListItemResponse, BaseViewHolder> {
    /**
     * 是否处于可编辑状态
     */
    private boolean editable;

    /**
     * 是否已经全选
     */
    private boolean allSelected;

    /**
     * 收藏类型
     * 1-商家、2-案例、3-商品
     */
    private String collectionType;

    public HsMyCollectListAdapter(@NonNull String type, @NonNull List<CollectionGetListItemResponse> mData) {
        super(R.layout.item_my_collect_list, mData);
        collectionType = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull CollectionGetListItemResponse item) {
        if (editable) {
            holder.setGone(R.id.flSelect, false);
        } else {
            holder.setGone(R.id.flSelect, true);
        }


        // The icon choice reads item.isSelect(), so each row's selection state lives in the data
        // item, not in the adapter.
        if (allSelected) {
            item.setSelect(true);
            holder.setImageResource(R.id.ivSelect, R.mipmap.hs_icon_default_select);
        } else {
            if (!item.isSelect()) {
                holder.setImageResource(R.id.ivSelect, R.mipmap.hs_icon_default_unselect_grey);
            } else {
                holder.setImageResource(R.id.ivSelect, R.mipmap.hs_icon_default_select);
            }
        }

        if ("1".equals(collectionType)) {
            //商家
            GlideUtils.loadImgWithRadius(getContext(), (ImageView) holder.getView(R.id.ivImagePhoto), TextEmptyUtilsKt.getStringNotNull(item.getBanner_img(), ""), 6);
            holder.setGone(R.id.llBussiness, false);
            holder.setGone(R.id.llCaseThing, true);
            holder.setGone(R.id.llMunu, true);

            holder.setText(R.id.tvMerName, TextEmptyUtilsKt.getStringNotNull(item.getMer_name(), ""));
            FloatRatingBar ratingBar = (FloatRatingBar) holder.getView(R.id.ratingBar);
            try {
                // Scores above 5 are clamped: "7.2" gives 5 and "4.5" gives 4.5. A null or
                // non-numeric score makes the BigDecimal constructor throw, and the catch then
                // shows 5 stars.
                BigDecimal age = new BigDecimal(5);
                BigDecimal salary = new BigDecimal(item.getMerchant_score());
                if (age.compareTo(salary) < 0) {
                    ratingBar.setRate(5);
                } else {
                    ratingBar.setRate(Float.parseFloat(item.getMerchant_score()));
                }
            } catch (Exception e) {
                ratingBar.setRate(5);
            }

            LabelsView factorsView = (LabelsView) holder.getView(R.id.lbCommitLabelsView);
            List<String> imodels = item.getMerchant_tag();
            // StringLabelProvider shows each tag string unchanged as one label.
            factorsView.setLabels(imodels, StringLabelProvider.INSTANCE);

            // The address label joins city and name with "|" when both are present, e.g.
            // "CityA|HallB". With only one of them it shows that one, and with neither it shows an
            // empty string.
            if (TextEmptyUtilsKt.isEmpty(TextEmptyUtilsKt.getStringNotNull(item.getCity(), ""))) {
                holder.setText(R.id.tvAdressTag, TextEmptyUtilsKt.getStringNotNull(item.getName(), ""));
            } else {
                if (TextEmptyUtilsKt.isEmpty(TextEmptyUtilsKt.getStringNotNull(item.getName(), ""))) {
                    holder.setText(R.id.tvAdressTag, TextEmptyUtilsKt.getStringNotNull(item.getCity(), ""));
                } else {
                    holder.setText(R.id.tvAdressTag, TextEmptyUtilsKt.getStringNotNull(item.getCity(), "") + "|" + TextEmptyUtilsKt.getStringNotNull(item.getName(), ""));
                }
            }
        } else if ("2".equals(collectionType)) {
            //案例
            GlideUtils.loadImgWithRadius(getContext(), (ImageView) holder.getView(R.id.ivImagePhoto), TextEmptyUtilsKt.getStringNotNull(item.getCasus_drawing(), ""), 6);
            holder.setGone(R.id.llBussiness, true);
            holder.setGone(R.id.llCaseThing, false);
            holder.setGone(R.id.llMunu, true);

            // The case title fills both tvMerCaseName and tvSubTitle.
            holder.setText(R.id.tvMerCaseName, TextEmptyUtilsKt.getStringNotNull(item.getCasus_title(), ""));
            holder.setText(R.id.tvSubTitle, TextEmptyUtilsKt.getStringNotNull(item.getCasus_title(), ""));
            holder.setText(R.id.tvShopName, TextEmptyUtilsKt.getStringNotNull(item.getMer_name(), ""));
        } else if ("3".equals(collectionType)) {
            //商品
            holder.setGone(R.id.llBussiness, true);
            holder.setGone(R.id.llCaseThing, true);
            holder.setGone(R.id.llMunu, false);

            GlideUtils.loadImgWithRadius(getContext(), (ImageView) holder.getView(R.id.ivImagePhoto), TextEmptyUtilsKt.getStringNotNull(item.getGoods_header_img(), ""), 6);
            holder.setText(R.id.tvMunuGoodName, TextEmptyUtilsKt.getStringNotNull(item.getGoods_caption(), ""));
            holder.setText(R.id.goods_subtitle, TextEmptyUtilsKt.getStringNotNull(item.getGoods_subtitle(), ""));
            holder.setText(R.id.tvBussinessName, TextEmptyUtilsKt.getStringNotNull(item.getMer_name(), ""));
            // A missing attrbute_money is shown as the price "0.00" in the accent color at 0.8
            // scale.
            holder.setText(R.id.goods_subtitlePrice, StringExtKt.getPriceSpannablehadPriceString(TextEmptyUtilsKt.getStringNotNull(item.getAttrbute_money(), "0.00"), "", "", UIString.getColor(R.color.hs_color_EF2356), 0.8f, true, false));
        }

        // tvReferralTitle is hidden when referral is empty and shown with its text otherwise,
        // whatever the collection type.
        if (TextEmptyUtilsKt.isEmpty(item.getReferral())) {
            holder.setGone(R.id.tvReferralTitle, true);
        } else {
            holder.setGone(R.id.tvReferralTitle, false);
            holder.setText(R.id.tvReferralTitle, TextEmptyUtilsKt.getStringNotNull(item.getReferral(), ""));
        }

        // Only status "1" hides tvFailureState; null, empty or any other status shows it.
        if (!TextEmptyUtilsKt.isEmpty(item.getStatus()) && "1".equals(item.getStatus())) {
            //上架中
            holder.setGone(R.id.tvFailureState, true);
        } else {
            //已下架
            holder.setGone(R.id.tvFailureState, false);

        }
    }

    public final boolean getEditable() {
        return this.editable;
    }

    /**
     * notifyDataSetChanged makes every row rebind with the new select-box visibility.
     */
    public final void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    /**
     * Rebinding after setting this to true marks every bound item as selected through convert.
     */
    public final void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
        notifyDataSetChanged();
    }
}
