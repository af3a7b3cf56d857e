/*
 * Binds each case entry into a small card: the case display image is loaded through GlideUtils,
 * and the case title falls back to empty text. HsWeddingHallMainAdapter uses it as the horizontal
 * strip inside each hotel row.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.CasusInfoEntityBean;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;

import java.util.List;

public class HsWeddingHallImageViewAdapter extends BaseQuickAdapter<CasusInfoEntityBean, BaseViewHolder> {

    public HsWeddingHallImageViewAdapter(List<CasusInfoEntityBean> data) {
        super(R.layout.hs_item_wedding_hall_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CasusInfoEntityBean casusInfoEntityBean) {
        GlideUtils.loadNormalImg(getContext(), (ImageView) helper.getView(R.id.ivImageGoods), casusInfoEntityBean.getCasus_show_img());
        helper.setText(R.id.tv_crash_detail,TextUtils.isEmpty(casusInfoEntityBean.getCasus_title())?"":casusInfoEntityBean.getCasus_title());

    }
}
