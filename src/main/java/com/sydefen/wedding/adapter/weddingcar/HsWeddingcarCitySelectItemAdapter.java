/*
 * Shows SearchArea titles as rows in the same row layout as the string distance menu. One row,
 * chosen through setSelectedPosition, is drawn selected and every other row unselected.
 */
package com.sydefen.wedding.adapter.weddingcar;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.SearchArea;
import com.sydefen.hongsiapp.R;

import java.util.List;

public class HsWeddingcarCitySelectItemAdapter extends BaseQuickAdapter<SearchArea, BaseViewHolder> {

    /**
     * The value -1 never equals an adapter position, so initially nothing is selected.
     */
    private int selectedPosition=-1;

    public HsWeddingcarCitySelectItemAdapter(List<SearchArea> data) {
        super(R.layout.item_adapter_hs_car_city_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchArea item) {
        // A null or empty title is shown as an empty string.
        helper.setText(R.id.tvTitleName,TextUtils.isEmpty(item.getTitle())?"":item.getTitle());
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
     * Redraws every row so the old selection is cleared. Pass -1 to deselect all rows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
