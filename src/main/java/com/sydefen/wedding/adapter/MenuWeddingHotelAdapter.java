/*
 * Builds the hotel filter menu: each attribute row gets a title and a LabelsView of its values,
 * and label taps are stored in each value's list_flag. getSelectedIds collects the ids of the
 * flagged values across the data list passed to the constructor and joins them with commas.
 * clearSelectedIds sets every flag back to false.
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

public class MenuWeddingHotelAdapter extends BaseQuickAdapter<HsScreenAttrEntity.ListsDTO, BaseViewHolder> {

    /**
     * Reused buffer, emptied at the start of each getSelectedIds call so ids do not pile up across
     * calls.
     */
    private List<String> selectedValues = new ArrayList<>();
    private List<HsScreenAttrEntity.ListsDTO> listData;

    public MenuWeddingHotelAdapter(List<HsScreenAttrEntity.ListsDTO> data) {
        super(R.layout.hs_item_menu_wedding_hotel_table, data);
        listData = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, HsScreenAttrEntity.ListsDTO item) {
        helper.setText(R.id.tvTitle, TextUtils.isEmpty(item.getAttr_name()) ? "" : item.getAttr_name());

        LabelsView labelsView = helper.getView(R.id.labels);

        // Mode 3 gives single selection and mode 4 multiple selection; any other mode keeps the
        // LabelsView's current select type.
        if (item.getAttr_input_mode() == 3) {
            labelsView.setSelectType(LabelsView.SelectType.SINGLE);
        } else if (item.getAttr_input_mode() == 4) {
            labelsView.setSelectType(LabelsView.SelectType.MULTI);
        }

        labelsView.setLabels(item.getList_value(), (LabelsView.LabelTextProvider<HsScreenAttrEntity.ListsDTO.ListValueDTO>) (label, position, data) -> TextUtils.isEmpty(data.getList_value()) ? "" : data.getList_value());
        // The selection lives in the value objects, which is what getSelectedIds reads later.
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
        // Views are not rebound here, so a label on screen stays highlighted until its row is
        // bound again.
        for (HsScreenAttrEntity.ListsDTO row : listData) {
            for (HsScreenAttrEntity.ListsDTO.ListValueDTO value : row.getList_value()) {
                value.setList_flag(false);
            }
        }
    }

    /**
     * Each item is written with a trailing separator and the last character is dropped: ["12","5"]
     * becomes "12,5," and then "12,5". The empty check comes before substring, where a length of 0
     * would give an end index of -1.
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
