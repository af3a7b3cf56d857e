/*
 * Binds hotel entries into a recommended-hotel card: up to two merchant banner images, a
 * self-operated tag or grade icon, name, distance and address, with images loaded through
 * GlideUtils. With no banners, both image views are hidden. With one, only the left view is filled
 * and the right is made invisible. With two or more, the first two entries fill left and right and
 * the rest are ignored.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.ListsHotelBean;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;

import java.util.List;

public class HsWeddingHotelRecommandQuickAdapter extends BaseQuickAdapter<ListsHotelBean, BaseViewHolder> {


    public HsWeddingHotelRecommandQuickAdapter(List<ListsHotelBean> data) {
        super(R.layout.hs_home_recommand_customer_info_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListsHotelBean listsHotelBean) {

        if (listsHotelBean.getMerchant_banner() != null && listsHotelBean.getMerchant_banner().size() > 0) {
            helper.setGone(R.id.iv_banner_img_left, false);
            helper.setGone(R.id.iv_banner_img_right, false);
            if (listsHotelBean.getMerchant_banner().size() == 1) {
                // setVisible false leaves the right view taking its space in the layout, unlike
                // setGone, which removes it.
                helper.setVisible(R.id.iv_banner_img_right, false);
                GlideUtils.loadImgWithRadius(getContext(), (ImageView) helper.getView(R.id.iv_banner_img_left), listsHotelBean.getMerchant_banner().get(0).getBanner_img(), 6);

            } else if (listsHotelBean.getMerchant_banner().size() > 1) {
                GlideUtils.loadImgWithRadius(getContext(), (ImageView) helper.getView(R.id.iv_banner_img_left), listsHotelBean.getMerchant_banner().get(0).getBanner_img(), 6);
                GlideUtils.loadImgWithRadius(getContext(), (ImageView) helper.getView(R.id.iv_banner_img_right), listsHotelBean.getMerchant_banner().get(1).getBanner_img(), 6);


            }
        } else {
            helper.setGone(R.id.iv_banner_img_left, true);
            helper.setGone(R.id.iv_banner_img_right, true);
        }
        // 皇冠类型
        if ("1".equals(listsHotelBean.getMer_autotrophy())) {
            helper.setGone(R.id.tvMerAutoTrophy, false);
            helper.setGone(R.id.ivAnCrown, true);
        } else {
            helper.setGone(R.id.tvMerAutoTrophy, true);
            if(listsHotelBean.getGrade()!=null&&listsHotelBean.getGrade().getGrade_image()!=null){
                helper.setGone(R.id.ivAnCrown, false);
                GlideUtils.loadNormalImg(getContext(), (ImageView) helper.getView(R.id.ivAnCrown), listsHotelBean.getGrade().getGrade_image());
            }else{
                helper.setGone(R.id.ivAnCrown, true);
            }

        }

        helper.setText(R.id.tv_mer_name, TextUtils.isEmpty(listsHotelBean.getMer_name()) ? "" : listsHotelBean.getMer_name());
        // The distance reads as the hs_wedding_hotel_distance prefix, then juli, then "KM". For
        // example, juli "3.2" ends with "3.2KM". With no juli, the text is empty.
        helper.setText(R.id.tv_distance_address, TextUtils.isEmpty(listsHotelBean.getJuli()) ? "" : (getContext().getString(R.string.hs_wedding_hotel_distance) + listsHotelBean.getJuli() + "KM"));
        // Area and address are separated by two spaces, and the area part is dropped entirely when
        // it is empty.
        helper.setText(R.id.tv_mer_address, (TextUtils.isEmpty(listsHotelBean.getMer_area_id()) ? "" : listsHotelBean.getMer_area_id()+"  ") + (TextUtils.isEmpty(listsHotelBean.getMer_address()) ? "" : listsHotelBean.getMer_address()));

    }
}
