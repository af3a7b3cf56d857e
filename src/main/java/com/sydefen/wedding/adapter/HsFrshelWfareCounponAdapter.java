/*
 * Fills each row from five fields of its coupon, loading the cover with radius 6 and turning null
 * or empty text into empty strings.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.GetWelfarealinvitationlistBean;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;

import java.util.List;

/**
 * 新人福利券: cover, title, description, amount and type of each coupon of the gift package. The
 * row layout is always hs_integral_welfareal_item, whatever layoutResId is passed.
 */
public class HsFrshelWfareCounponAdapter extends BaseQuickAdapter<GetWelfarealinvitationlistBean, BaseViewHolder> {

    public HsFrshelWfareCounponAdapter(int layoutResId, List<GetWelfarealinvitationlistBean> data) {
        super(R.layout.hs_integral_welfareal_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetWelfarealinvitationlistBean item) {
        GlideUtils.loadImgWithRadius(getContext(), (ImageView) helper.getView(R.id.ivCoverImg), item.getCo_cover_img(), 6);
        helper.setText(R.id.tvTitle, TextUtils.isEmpty(item.getCo_title()) ? "" : item.getCo_title());
        helper.setText(R.id.tvDepict, TextUtils.isEmpty(item.getCo_depict()) ? "" : item.getCo_depict());
        // The amount is shown as given, with no currency sign or formatting added.
        helper.setText(R.id.tvPrice, TextUtils.isEmpty(item.getCo_amount()) ? "" : item.getCo_amount());
        helper.setText(R.id.tvTypeName, TextUtils.isEmpty(item.getType_name()) ? "" : item.getType_name());
    }
}
