/*
 * Renders a list of strings as rows and draws at most one of them as selected: the row whose
 * adapter position equals selectedPosition.
 */
package com.sydefen.wedding.adapter.weddingcar;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.hongsiapp.R;

import java.util.List;

public class HsMenuDistanceWeddingCarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The value -1 matches no adapter position, so no row starts selected.
     */
    private int selectedPosition=-1;

    public HsMenuDistanceWeddingCarAdapter(List<String> data) {
        super(R.layout.item_adapter_hs_car_city_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvTitleName,TextUtils.isEmpty(item)?"":item);
        // The selected row shows ivClick and puts its text and container into the selected state.
        // Every other row hides ivClick and clears both, which undoes state left on recycled
        // views.
        if (selectedPosition==helper.getAdapterPosition()){
            helper.setGone(R.id.ivClick,false);
            helper.getView(R.id.tvTitleName).setSelected(true);
            helper.getView(R.id.rlContent).setSelected(true);
        }else {
            helper.setGone(R.id.ivClick,true);
            helper.getView(R.id.tvTitleName).setSelected(false);
            helper.getView(R.id.rlContent).setSelected(false);
        }

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Does a full refresh so the previously selected row is redrawn unselected too. Any int is
     * accepted without a range check, including -1, which clears the selection.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
