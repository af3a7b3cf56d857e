/*
 * Renders rows of attributes, each with a title and a LabelsView of choosable values. The
 * selection lives in a flag on each value object, not in the view. convert sets single or multi
 * choice from the row's input mode, pre-selects any value whose id equals selectedId, and adds a
 * listener that writes later taps back into that flag. getSelectedListIds reads the flags across
 * every row into a comma-joined id string, and clearSelectedIds resets them. Both walk the list
 * kept from the constructor.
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

public class MenuWeddingPlanningSetMealAdapter extends BaseQuickAdapter<HsScreenAttrEntity.ListsDTO, BaseViewHolder> {

    private List<HsScreenAttrEntity.ListsDTO> dataList;
    /**
     * Reused buffer for the ids that getSelectedListIds gathers.
     */
    private List<String> selectedIds = new ArrayList<>();

    /**
     * One value id to pre-select in any row that holds it; null or empty turns pre-selection off.
     */
    private String selectedId;

    public MenuWeddingPlanningSetMealAdapter(List<HsScreenAttrEntity.ListsDTO> data, String selectedId) {
        super(R.layout.hs_item_menu_wedding_hotel_table, data);
        this.dataList = data;
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(BaseViewHolder helper, HsScreenAttrEntity.ListsDTO item) {
        helper.setText(R.id.tvTitle, TextUtils.isEmpty(item.getAttr_name()) ? "" : item.getAttr_name());
        LabelsView labels = helper.getView(R.id.labels);
        // Mode 3 gives single choice and mode 4 multi choice; any other mode leaves the view's
        // current select type as it is.
        if (item.getAttr_input_mode() == 3) {
            labels.setSelectType(LabelsView.SelectType.SINGLE);
        } else if (item.getAttr_input_mode() == 4) {
            labels.setSelectType(LabelsView.SelectType.MULTI);
        }

        labels.setLabels(item.getList_value(), (label, position, data) -> TextUtils.isEmpty(data.getList_value()) ? "" : data.getList_value());

        boolean select = TextUtils.isEmpty(selectedId);

        // Clears what the view shows before this row's selection is applied again.
        labels.clearAllSelect();

        if (!select) {
            // For example, with selectedId "12" and value ids "7", "12", only index 1 is selected
            // and flagged. Values with a null or empty id are skipped.
            for (int i = 0; i < item.getList_value().size(); i++) {
                if (!TextUtils.isEmpty(item.getList_value().get(i).getList_id())) {
                    if (item.getList_value().get(i).getList_id().equals(selectedId)) {
                        labels.setSelects(i);
                        item.getList_value().get(i).setList_flag(true);
                    }
                }
            }
        }

        // Copies each tap's new state into the value's flag, which getSelectedListIds reads. The
        // listener hands the value over untyped, hence the cast.
        labels.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            ((HsScreenAttrEntity.ListsDTO.ListValueDTO) data).setList_flag(isSelect);
        });

    }

    // 获取所有选中的id
    public String getSelectedListIds() {
        // Emptied first so that repeated calls do not pile up ids from earlier calls.
        selectedIds.clear();

        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < dataList.get(i).getList_value().size(); j++) {
                if (dataList.get(i).getList_value().get(j).getList_flag()) {
                    selectedIds.add(dataList.get(i).getList_value().get(j).getList_id());
                }
            }
        }
        return joinIds(selectedIds, ',');
    }

    /**
     * Unflags every value, so nothing stays selected and the selected ids come back "".
     */
    public void clearSelectedIds() {
        for (HsScreenAttrEntity.ListsDTO row : dataList) {
            for (HsScreenAttrEntity.ListsDTO.ListValueDTO value : row.getList_value()) {
                value.setList_flag(false);
            }
        }
    }

    /**
     * Appends each element followed by the separator, then cuts off the last character. For
     * example, ["3","9"] builds "3,9," and returns "3,9", and an empty list returns "".
     */
    public String joinIds(List list, char separator) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i));
            stringBuilder.append(separator);
        }
        return list.isEmpty() ? "" : stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
    }


    /**
     * Only stored. It takes effect the next time a row is bound, because nothing here triggers a
     * redraw.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
