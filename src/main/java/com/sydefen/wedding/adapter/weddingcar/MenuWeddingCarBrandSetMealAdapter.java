/*
 * Renders each filter attribute as a titled row of selectable labels and keeps the user's choices
 * in the data itself, through each value's list_flag. convert builds the labels, preselects any
 * value whose id equals selectedId, and installs a listener that writes later taps back into the
 * flags. getSelectedIds then reads the flags across all rows into a comma-separated id string, and
 * clearSelectedIds resets them.
 */
package com.sydefen.wedding.adapter.weddingcar;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.HsScreenAttrEntity;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.view.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class MenuWeddingCarBrandSetMealAdapter extends BaseQuickAdapter<HsScreenAttrEntity.ListsDTO, BaseViewHolder> {
    /**
     * The same list that is passed to the base adapter; getSelectedIds and clearSelectedIds walk
     * it directly.
     */
    private List<HsScreenAttrEntity.ListsDTO> data;
    /**
     * Scratch buffer reused by getSelectedIds and cleared at the start of each call.
     */
    private List<String> selectedIds = new ArrayList<>();
    /**
     * Id to preselect when rows are bound; an empty or null value preselects nothing.
     */
    private String selectedId;
    private int selectedIndex = 0;

    public MenuWeddingCarBrandSetMealAdapter(List<HsScreenAttrEntity.ListsDTO> data, String selectedId) {
        super(R.layout.hs_item_menu_wedding_hotel_table, data);

        this.data = data;
        this.selectedId = selectedId;


    }

    @Override
    protected void convert(BaseViewHolder helper, HsScreenAttrEntity.ListsDTO item) {

        //名字
        helper.setText(R.id.tvTitle, TextUtils.isEmpty(item.getAttr_name()) ? "" : item.getAttr_name());

        LabelsView labelsView = helper.getView(R.id.labels);

        // Mode 3 makes the row single choice and mode 4 multiple choice. Any other mode leaves the
        // LabelsView's current select type unchanged.
        if (item.getAttr_input_mode() == 3) {


            //单选
            labelsView.setSelectType(LabelsView.SelectType.SINGLE);
        } else if (item.getAttr_input_mode() == 4) {

            //多选
            labelsView.setSelectType(LabelsView.SelectType.MULTI);
        }

        labelsView.setLabels(item.getList_value(), new LabelsView.LabelTextProvider<HsScreenAttrEntity.ListsDTO.ListValueDTO>() {


            @Override
            public CharSequence getLabelText(TextView label, int position, HsScreenAttrEntity.ListsDTO.ListValueDTO data) {


                return TextUtils.isEmpty(data.getList_value()) ? "" : data.getList_value();
            }
        });


        boolean noSelectedId = TextUtils.isEmpty(selectedId);

        // Resets only the label selection in the view before matching; list_flag values are not
        // touched here.
        labelsView.clearAllSelect();
        //匹配选中
        if (!noSelectedId) {
            // Each value whose list_id equals selectedId is selected in the view and flagged in
            // the data. The flag is set directly because the listener below is attached only
            // afterwards.
            for (int i = 0; i < item.getList_value().size(); i++) {
                if (!TextUtils.isEmpty(item.getList_value().get(i).getList_id()) && item.getList_value().get(i).getList_id().equals(selectedId)) {

                    labelsView.setSelects(new int[]{i});
                    item.getList_value().get(i).setList_flag(true);
                }

            }

        }

        //获取选中
        labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            // Mirrors every later selection change into the value's list_flag. The flags, not the
            // view, are what getSelectedIds reads.
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {

                ((HsScreenAttrEntity.ListsDTO.ListValueDTO) data).setList_flag(isSelect);


            }
        });


    }


    /**
     * Ids are collected row by row, then value by value within a row. For example, flagged values
     * with ids "7" and "9" give "7,9", and with nothing flagged the result is "".
     */
    public String getSelectedIds() {
        selectedIds.clear();
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).getList_value().size(); j++) {

                if (data.get(i).getList_value().get(j).getList_flag()) {

                    selectedIds.add(data.get(i).getList_value().get(j).getList_id());
                }


            }

        }
        return join(selectedIds, ',');
    }


    /**
     * Unflags every value, so nothing stays selected and the selected ids come back "".
     */
    public void clearSelectedIds() {
        // Only the data flags change and no redraw is requested, so labels keep their selected
        // look until the rows are bound again.
        for (HsScreenAttrEntity.ListsDTO row : data) {
            for (HsScreenAttrEntity.ListsDTO.ListValueDTO value : row.getList_value()) {
                value.setList_flag(false);
            }
        }
    }

    /**
     * Appends each element plus the separator, then drops the trailing separator. For example, [a,
     * b] builds "a,b," and returns "a,b". An empty list returns "", and a null element is written
     * as "null".
     */
    public String join(List list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            sb.append(separator);
        }
        return list.isEmpty() ? "" : sb.toString().substring(0, sb.toString().length() - 1);
    }

    /**
     * Takes effect at the next convert; no refresh is triggered here.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
