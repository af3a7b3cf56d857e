/*
 * Same tab-strip pattern as the invitation-page tab adapter, but for Tabbar items whose title is
 * set directly without a null fallback.
 */
package com.sydefen.wedding.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.Tabbar;
import com.sydefen.hongsiapp.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Tab适配
 */
public final class HsInvitationTopAdapter extends BaseQuickAdapter<Tabbar,  BaseViewHolder> {

    public HsInvitationTopAdapter(int layoutResId, List<Tabbar> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull Tabbar item) {
        holder.setText(R.id.tv_type, item.getTitle());
        ((LinearLayout) holder.getView(R.id.ll_Title)).setSelected(item.isChoose());
    }

    /**
     * Clears all choose flags, then sets the given index and redraws. An invalid index is caught
     * and printed after the flags are already cleared, leaving nothing chosen.
     */
    public final void selectPosition(int selectPosition) {
        try {
            for (Tabbar data : getData()) {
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
