/*
 * Shows recommended cases with an image, merchant name and title; merchants flagged "1" as
 * self-run get an icon before the title through TextViewHelper. While limited is true,
 * getItemCount caps the rows at limitCount.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.CasusDetailrecommendBean;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;
import com.sydefen.wedding.utils.TextViewHelper;

public class HsRecommendedCasesQuickAdapter extends BaseQuickAdapter<CasusDetailrecommendBean, BaseViewHolder> {

    private boolean limited = true;
    private int limitCount = 2;

    public HsRecommendedCasesQuickAdapter() {
        super(R.layout.hs_case_recommend_item);
    }

    @Override
    public int getItemCount() {
        // With the cap of 2, five items give 2 rows, while one item still gives 1.
        if (limited && super.getItemCount() > limitCount)
            return limitCount;

        return super.getItemCount();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CasusDetailrecommendBean item) {
        ImageView iv_logo = (ImageView) helper.getView(R.id.iv_logo);
        GlideUtils.loadNormalImg(getContext(), iv_logo, item.getCasus_show_img());
        String mer_name = TextUtils.isEmpty(item.getMer_name()) ? "" : item.getMer_name();
        helper.setText(R.id.tvcasus_intro, mer_name);

        // Only "1" adds the icon; any other value, empty included, shows the plain title.
        if (!TextUtils.isEmpty(item.getMer_autotrophy()) && "1".equals(item.getMer_autotrophy())) {
            TextView tvTitleName = (TextView)helper.getView(R.id.tvTitleName);
            tvTitleName.setText(TextViewHelper.setLeftImage(
                    getContext(), R.mipmap.hs_icon_self_support, item.getCasus_title()));
        } else {
            String casusTitle = TextUtils.isEmpty(item.getCasus_title()) ? "" : item.getCasus_title();
            helper.setText(R.id.tvTitleName, casusTitle);
        }
    }

}
