/*
 * Shows wedding car brands as rows of a name and an image, with a gold stroke around the selected
 * row's image and a transparent stroke elsewhere. selectedPosition starts at -1, so nothing is
 * highlighted at first, and it is compared with each row's adapter position at bind time.
 * setSelectedPosition rebinds every row, which clears the old highlight and draws the new one.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.GetBrandListBeanListsBean;
import com.sydefen.wedding.utils.UIString;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.HsCoilUtils;
import com.sydefen.wedding.view.ShapeImageView;

import java.util.List;

public class HsWeddingCarBrandQuickAdapter extends BaseQuickAdapter<GetBrandListBeanListsBean, BaseViewHolder> {

    private int selectedPosition = -1;

    public HsWeddingCarBrandQuickAdapter(List<GetBrandListBeanListsBean> data) {
        super(R.layout.hs_item_wedding_car_brand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetBrandListBeanListsBean getBrandListBeanListsBean) {
        helper.setText(R.id.tvBrandName, TextUtils.isEmpty(getBrandListBeanListsBean.getList_value())?"":getBrandListBeanListsBean.getList_value());
        ShapeImageView ivImageView = helper.getView(R.id.ivImageView);
        HsCoilUtils.Companion.loadNormalImg(ivImageView,getBrandListBeanListsBean.getImage());
        // The stroke colour is set on every bind in both cases, so a recycled view never carries
        // over a highlight from another position.
        ivImageView.setupStrokeColor(
                UIString.getColor(selectedPosition == helper.getAdapterPosition()
                                ? R.color.hs_E4B669
                                :R.color.transparent
                )
        );
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
