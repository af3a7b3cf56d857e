/*
 * Fills one row of a wedding game list from a planner wedding record: the couple's names, contact
 * phone, participant count with a "人" suffix, and creation time, each blanked when empty.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.PlannerWeddingListBean;
import com.sydefen.hongsiapp.R;

public final class HsWeddingLiveGameListAdapter extends BaseQuickAdapter<PlannerWeddingListBean, BaseViewHolder> {

    public HsWeddingLiveGameListAdapter() {
        super(R.layout.hs_item_weeding_live_game, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlannerWeddingListBean item) {
        if (TextUtils.isEmpty(item.getBridegroom_name()) && TextUtils.isEmpty(item.getBride_name())) {
            holder.setGone(R.id.tvGuestName, true);
        } else {
            holder.setGone(R.id.tvGuestName, false);
            // Shows the single name present when the other is empty; with both present it joins
            // them groom first, as "groom & bride".
            holder.setText(R.id.tvGuestName, TextUtils.isEmpty(item.getBridegroom_name()) ?
                    item.getBride_name() : TextUtils.isEmpty(item.getBride_name()) ?
                    item.getBridegroom_name() : (item.getBridegroom_name() + " & " + item.getBride_name()));
        }

        if (TextUtils.isEmpty(item.getUser_phone())) {
            // Empty values are set to "" explicitly rather than skipped, so a recycled row loses
            // the previous record's text.
            holder.setText(R.id.tvContantPhone, "");
        } else {
            holder.setText(R.id.tvContantPhone, item.getUser_phone());
        }

        if (TextUtils.isEmpty(item.getCumulative_number())) {
            holder.setText(R.id.tvJoinPeopleCount, "");
        } else {
            holder.setText(R.id.tvJoinPeopleCount, item.getCumulative_number() + "人");
        }

        if (TextUtils.isEmpty(item.getCreate_time())) {
            holder.setText(R.id.tvTime, "");
        } else {
            holder.setText(R.id.tvTime, item.getCreate_time());
        }
    }

}
