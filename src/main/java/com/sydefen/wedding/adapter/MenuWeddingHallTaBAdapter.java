/*
 * Builds a filter menu for wedding halls: each attribute row shows its name and a LabelsView of
 * values, and label selection is written straight back into each value's flag. getSelectedIds
 * later walks the same data list the adapter was built with and joins the ids of the flagged
 * values with commas. clearSelectedIds resets every flag.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.HsScreenAttrEntity;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.view.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class MenuWeddingHallTaBAdapter extends BaseQuickAdapter<HsScreenAttrEntity.ListsDTO, BaseViewHolder> {

    /**
     * Scratch list that each getSelectedIds call clears and then reuses.
     */
    private List<String> selectedValues = new ArrayList<>();
    private List<HsScreenAttrEntity.ListsDTO> listData;

    public MenuWeddingHallTaBAdapter(List<HsScreenAttrEntity.ListsDTO> data) {
        super(R.layout.hs_item_menu_wedding_hall_table, data);
        listData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, HsScreenAttrEntity.ListsDTO item) {
        helper.setText(R.id.tvTitle, TextUtils.isEmpty(item.getAttr_name()) ? "" : item.getAttr_name());
        LabelsView labelsView = helper.getView(R.id.labels);

        // Input mode 3 makes the labels single-choice and mode 4 multi-choice; other modes leave
        // the LabelsView's select type unchanged.
        if (item.getAttr_input_mode() == 3) {
            labelsView.setSelectType(LabelsView.SelectType.SINGLE);
        } else if (item.getAttr_input_mode() == 4) {
            labelsView.setSelectType(LabelsView.SelectType.MULTI);
        }
        labelsView.setLabels(item.getList_value(), (LabelsView.LabelTextProvider<HsScreenAttrEntity.ListsDTO.ListValueDTO>) (label, position, data) -> TextUtils.isEmpty(data.getList_value()) ? "" : data.getList_value());
        // Storing the selection in the data rather than the view lets getSelectedIds read it
        // without touching any views.
        labelsView.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            ((HsScreenAttrEntity.ListsDTO.ListValueDTO) data).setList_flag(isSelect);
        });
    }

    public String getSelectedIds() {
        selectedValues.clear();
        for (int i = 0; i < listData.size(); i++) {
            for (int j = 0; j < listData.get(i).getList_value().size(); j++) {
                if (listData.get(i).getList_value().get(j).getList_flag()) {
                    selectedValues.add(listData.get(i).getList_value().get(j).getList_id());
                }
            }
        }
        return joinIds(selectedValues, ',');
    }

    /**
     * Unflags every value, so nothing stays selected and the selected ids come back "".
     */
    public void clearSelectedIds() {
        // Only the data is reset; labels already on screen keep their selected look until the rows
        // are bound again.
        for (HsScreenAttrEntity.ListsDTO row : listData) {
            for (HsScreenAttrEntity.ListsDTO.ListValueDTO value : row.getList_value()) {
                value.setList_flag(false);
            }
        }
    }

    /**
     * Appends every item followed by the separator, then cuts off the last character: ids 3 and 7
     * give "3,7," and then "3,7". An empty list returns "" before the cut, which would otherwise
     * ask for an end index of -1.
     */
    public String joinIds(List list, char flag) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i=0; i<list.size(); i++) {
            stringBuilder.append(list.get(i));//在字符串后拼接内容
            stringBuilder.append(flag);
        }
        if (list.isEmpty()) {
            return "";
        }
        return stringBuilder.toString().substring(0, stringBuilder.toString().length()-1);
    }
}
