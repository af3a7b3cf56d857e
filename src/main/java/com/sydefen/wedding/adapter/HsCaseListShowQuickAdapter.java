/*
 * Binds cases to cards of cover, title and a schedule button. It caps the rows by overriding
 * getItemCount, so the adapter keeps all its data while only the first limit rows are bound.
 */
package com.sydefen.wedding.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.Lists;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;

import java.util.List;

/**
 * 案例列表适配器: the case grid of a merchant section, at most limit cases shown.
 */
public class HsCaseListShowQuickAdapter extends BaseQuickAdapter<Lists, BaseViewHolder> {

    //数据限制
    private int limit;
    /**
     * Merchants of category "34" or "43" take bookings, so their cases show the schedule button.
     */
    private final String merGoodsCategory;

    public HsCaseListShowQuickAdapter(List<Lists> data, int limit, String merGoodsCategory) {
        super(R.layout.item_hs_case_list_show, data);
        this.limit = limit;
        this.merGoodsCategory = merGoodsCategory;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
        // Rebinds so the new count takes effect at once.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 10 cases with limit 4 give 4 rows; setLimit(20) then gives all 10 without
        // touching the data.
        return Math.min(limit, super.getItemCount());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Lists item) {
        GlideUtils.loadImgWithRadius(getContext(), (ImageView) helper.getView(R.id.iv_logo), item.getCasus_show_img(), 6);
        helper.setText(R.id.tvCaseName, TextEmptyUtilsKt.getStringNotNull(item.getCasus_title(), ""));
        // setGone(true) hides the view, so any category other than "34" or "43", null included,
        // hides the button.
        helper.setGone(R.id.tv_bussiness_query_schedule, !("34".equals(merGoodsCategory) || "43".equals(merGoodsCategory)));
    }
}
