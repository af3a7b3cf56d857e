/*
 * A sectioned month picker in which header rows show a title string and normal rows show a month
 * with a checkbox. The selection is one adapter position; setSelectedPosition stores it and
 * redraws every row so the old and new checkboxes both update. Overdue months are greyed and their
 * checkbox hidden, so they never show as checked.
 */
package com.sydefen.wedding.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.bean.HsDataSectionEntity;
import com.sydefen.wedding.bean.HsQueryScheduleMonthDataEntity;

import java.util.List;

public class HsQueryScheduleSectionQuickAdapter extends BaseSectionQuickAdapter<HsDataSectionEntity, BaseViewHolder> {

    private int selectedPosition = -1;

    public HsQueryScheduleSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<HsDataSectionEntity> data) {
        // The base constructor takes the header layout, and the normal row layout must be
        // registered next.
        super(sectionHeadResId, data);
        setNormalLayout(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HsDataSectionEntity item) {
        // Normal rows must carry an HsQueryScheduleMonthDataEntity, or this cast throws
        // ClassCastException.
        HsQueryScheduleMonthDataEntity queryScheduleMonthDataEntity = (HsQueryScheduleMonthDataEntity) item.getObject();
        helper.setText(R.id.tvCurrentMonth, queryScheduleMonthDataEntity.getCurrentMonth() + getContext().getString(R.string.hs_bussiness_query_month));

            if (queryScheduleMonthDataEntity.isBeOverdue()) {
                helper.setGone(R.id.ivCheckBox, true);
                helper.setTextColorRes(R.id.tvCurrentMonth, R.color.hs_color_CFCFCF);
            } else {
                helper.setGone(R.id.ivCheckBox, false);
                helper.setTextColorRes(R.id.tvCurrentMonth, R.color.hs_color_333333);
                int id = R.mipmap.hs_icon_query_schedule_unchecked;
                // The match is by adapter position, not by month, so adding or removing rows moves
                // the check to another month unless the caller resets it.
                if (helper.getAdapterPosition() == selectedPosition) {
                    id = R.mipmap.hs_icon_query_schedule_checked;
                }
                helper.setImageResource(R.id.ivCheckBox, id);
            }
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, HsDataSectionEntity item) {
        // The spacer view is hidden only on the header at position 0 and shown on every later
        // header.
        helper.setGone(R.id.viewContain, helper.getAdapterPosition() == 0);
        // A non-String object leaves the title text as it was.
        if (item.getObject() instanceof String) {
            helper.setText(R.id.tvHeadTitle, (String) item.getObject());
        }
    }

    // adapter position of the selected month, -1 when none
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
