/*
 * Fills one row of the case layout per item: the case title goes into the title view, and the case
 * show image is loaded into the image view through the shared Coil helper.
 */
package com.sydefen.wedding.details.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.MerchantDetailCaseItemData;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.HsCoilUtils;

/**
 * 案例介绍
 */
public class HsCaseInfoDetailQuickAdapter extends BaseQuickAdapter<MerchantDetailCaseItemData, BaseViewHolder> {
    public HsCaseInfoDetailQuickAdapter() {
        super(R.layout.hs_case_info_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MerchantDetailCaseItemData data) {
        // A null or empty title becomes an empty string, so a reused row does not keep the
        // previous item's title.
        holder.setText(R.id.tvTitleName, TextUtils.isEmpty(data.getCasus_title()) ? "" : data.getCasus_title());
        ImageView ivImageView = holder.getView(R.id.ivImageView);
        HsCoilUtils.Companion companion = HsCoilUtils.Companion;
        companion.loadNormalImg(ivImageView, data.getCasus_show_img());
    }
}
