/*
 * Builds rows for recommended merchants. Each row has up to two banner thumbnails, distance, name
 * and address, plus either a self-operated tag or a grade crown image. All images load through
 * GlideUtils, the thumbnails with a corner radius of 6. Visibility is set in every branch, so
 * recycled rows do not keep thumbnails or badges from an earlier item.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.RecommandBean;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;

import java.util.List;

public class HsBusinessRecommandQuickAdapter extends BaseQuickAdapter<RecommandBean, BaseViewHolder> {
    public HsBusinessRecommandQuickAdapter(List<RecommandBean> data) {
        super(R.layout.hs_bussiness_detail_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, RecommandBean item) {
        // Banner count picks the layout. With none, both thumbnails are hidden. With one, only the
        // left thumbnail shows. With two or more, the first two fill left and right and the rest
        // are ignored.
        if (item.getMerchant_banner() != null && item.getMerchant_banner().size() > 0) {
            // Both thumbnails are made visible first, and the single-banner branch then hides the
            // right one again.
            helper.setGone(R.id.iv_banner_img_left, false);
            helper.setGone(R.id.iv_banner_img_right, false);

            if (item.getMerchant_banner().size() == 1) {

                helper.setGone(R.id.iv_banner_img_right, true);
                GlideUtils.loadImgWithRadius(getContext(), helper.getView(R.id.iv_banner_img_left), item.getMerchant_banner().get(0).getBanner_img(), 6);
            } else if (item.getMerchant_banner().size() > 1) {
                helper.setGone(R.id.iv_banner_img_right, false);
                GlideUtils.loadImgWithRadius(getContext(), helper.getView(R.id.iv_banner_img_left), item.getMerchant_banner().get(0).getBanner_img(), 6);
                GlideUtils.loadImgWithRadius(getContext(), helper.getView(R.id.iv_banner_img_right), item.getMerchant_banner().get(1).getBanner_img(), 6);
            }

        } else {
            helper.setGone(R.id.iv_banner_img_left, true);
            helper.setGone(R.id.iv_banner_img_right, true);
        }

        helper.setText(R.id.tv_distance_address, TextUtils.isEmpty(item.getMer_juli_gl()) ? "" : item.getMer_juli_gl());
        helper.setText(R.id.tv_mer_name, TextUtils.isEmpty(item.getMer_name()) ? "" : item.getMer_name());
        // Area id and address are joined with two spaces. Area "A" with address "B" gives "A  B",
        // and an empty area gives just "B".
        helper.setText(R.id.tv_mer_address, (TextUtils.isEmpty(item.getMer_area_id()) ? "" : item.getMer_area_id() + "  ") + (TextUtils.isEmpty(item.getMer_address()) ? "" : item.getMer_address()));

        if ("1".equals(item.getMer_autotrophy())) {//自营

            // Self-operated merchants show the tag and never the crown, whatever their grade.
            helper.setGone(R.id.tvMerAutoTrophy, false);
            helper.setGone(R.id.ivAnCrown, true);
        } else {
            helper.setGone(R.id.tvMerAutoTrophy, true);

            // The crown shows only when a grade with a non-empty image exists. Otherwise it is
            // hidden.
            if (item.getGrade() != null && !TextUtils.isEmpty(item.getGrade().getGrade_image())) {
                helper.setGone(R.id.ivAnCrown, false);
                GlideUtils.loadNormalImg(getContext(), helper.getView(R.id.ivAnCrown), item.getGrade().getGrade_image());
            } else {
                helper.setGone(R.id.ivAnCrown, true);
            }

        }

    }
}
