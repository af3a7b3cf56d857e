/*
 * Tab strip adapter whose rows show a tab name and mark the chosen tab through the row container's
 * selected state. selectPosition moves the single choice and redraws every row.
 */
package com.sydefen.wedding.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.GetAddInvitationPagerTabbar;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Tab适配
 */
public final class HsInvitationAddpagerTopAdapter extends BaseQuickAdapter<GetAddInvitationPagerTabbar, BaseViewHolder> {

    public HsInvitationAddpagerTopAdapter(int layoutResId, List<GetAddInvitationPagerTabbar> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull GetAddInvitationPagerTabbar item) {
        // A null name is shown as an empty string, and the selected state is reset on every bind
        // so a recycled row takes its current item's flag.
        holder.setText(R.id.tv_type, TextEmptyUtilsKt.getStringNotNull(item.getName(), ""));
        ((LinearLayout) holder.getView(R.id.ll_Title)).setSelected(item.isChoose());
    }

    /**
     * Clears every flag first, then sets the one at selectPosition. An out-of-range index throws
     * inside the try and is printed, leaving no tab chosen and the list not refreshed.
     */
    public final void selectPosition(int selectPosition) {
        try {
            for (GetAddInvitationPagerTabbar data : getData()) {
                data.setChoose(false);
            }
            getData().get(selectPosition).setChoose(true);
            notifyDataSetChanged();
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }
}
