/*
 * Same single-choice string list as the wedding hall variant, with a different row layout and a
 * getter so callers can read the current choice.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.hongsiapp.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class HsMenuDistanceWeddingHotelAdapter extends BaseQuickAdapter<String,  BaseViewHolder> {
    /**
     * -1 means nothing is selected, and getSelectedPosition returns it unchanged.
     */
    private int selectedPosition = -1;

    public HsMenuDistanceWeddingHotelAdapter(List<String> data) {
        super(R.layout.adapter_hs_city_select, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tvTitleName, TextUtils.isEmpty(item) ? "" : item);
        // Comparing against the holder's current adapter position keeps the highlight on the right
        // item even after rows are recycled.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.setGone(R.id.ivClick,false);
            holder.getView(R.id.tvTitleName).setSelected(true);
            holder.getView(R.id.rlContent).setSelected(true);
        } else {
            holder.setGone(R.id.ivClick,true);
            holder.getView(R.id.tvTitleName).setSelected(false);
            holder.getView(R.id.rlContent).setSelected(false);
        }
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Any int is stored, including -1 to clear the choice, and the full refresh redraws every row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
