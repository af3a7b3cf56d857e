/*
 * Renders collection-type tabs from EntranceInfo titles and highlights one of them. The
 * highlighted tab is the one whose adapter position equals selectedPosition, and it is marked by
 * switching the title color and setting the TextView's selected state. setSelectedPosition rebinds
 * all rows, so the tab that was highlighted before is reset in the same pass.
 */
package com.sydefen.wedding.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.EntranceInfo;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;

public final class HsMyCollectionTypeAdapter extends BaseQuickAdapter<EntranceInfo, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no tab is highlighted until setSelectedPosition is
     * called.
     */
    private int selectedPosition = -1;

    private boolean allSelected;

    public HsMyCollectionTypeAdapter() {
        super(R.layout.hs_item_type_my_collection);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, EntranceInfo item) {
        viewHolder.setText(R.id.tvSelectTitle, TextEmptyUtilsKt.getStringNotNull(item.getTitle(), ""));
        if (allSelected) {
            viewHolder.setTextColorRes(R.id.tvSelectTitle, R.color.hs_color_C3455);
            TextView tvSelectTitle = viewHolder.getView(R.id.tvSelectTitle);
            tvSelectTitle.setSelected(true);
        } else {
            if (selectedPosition == viewHolder.getAdapterPosition() || allSelected) {
                viewHolder.setTextColorRes(R.id.tvSelectTitle, R.color.hs_color_C3455);
                TextView tvSelectTitle = viewHolder.getView(R.id.tvSelectTitle);
                tvSelectTitle.setSelected(true);
            } else {
                // Rows that are not selected must reset both the color and the selected state,
                // because their holders may be recycled from a selected row.
                viewHolder.setTextColorRes(R.id.tvSelectTitle, R.color.hs_color_FF333333);
                TextView tvSelectTitle = viewHolder.getView(R.id.tvSelectTitle);
                tvSelectTitle.setSelected(false);
            }
        }

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
