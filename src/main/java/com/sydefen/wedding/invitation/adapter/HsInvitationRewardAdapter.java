/*
 * Renders a ranked list of invited users, filling each row from a NewgralBean with a rank marker,
 * nickname, time, status text and a round avatar. The first three rows show a fixed image instead
 * of a number, and the status decides the status colour and whether the time is shown. Rows are
 * reused as the list scrolls, so every branch sets the visibility of both rank views and of the
 * time; otherwise a reused row would keep the previous row's state.
 */
package com.sydefen.wedding.invitation.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.NewgralBean;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.HsCoilUtils;

import java.util.List;

public class HsInvitationRewardAdapter extends BaseQuickAdapter<NewgralBean, BaseViewHolder> {

    public HsInvitationRewardAdapter(List<NewgralBean> data) {
        super(R.layout.hs_adapter_item_invitationreward, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewgralBean item) {
        // Rank is the adapter position plus one: position 0 gives rank 1, which hides the number
        // text and shows hs_invitation_no_one; position 3 gives rank 4, which falls to the else
        // branch, hides the image and shows "4".
        if (1 == (helper.getAdapterPosition() + 1)) {
            helper.setGone(R.id.tvPosition, true);
            helper.setGone(R.id.iVPosition, false);
            helper.setBackgroundResource(R.id.iVPosition, R.mipmap.hs_invitation_no_one);
        } else if (2 == (helper.getAdapterPosition() + 1)) {
            helper.setGone(R.id.tvPosition, true);
            helper.setGone(R.id.iVPosition, false);
            helper.setBackgroundResource(R.id.iVPosition, R.mipmap.hs_invitation_no_two);
        } else if (3 == (helper.getAdapterPosition() + 1)) {
            helper.setGone(R.id.tvPosition, true);
            helper.setGone(R.id.iVPosition, false);
            helper.setBackgroundResource(R.id.iVPosition, R.mipmap.hs_invitation_no_three);
        } else {
            helper.setGone(R.id.tvPosition, false);
            helper.setGone(R.id.iVPosition, true);
            helper.setText(R.id.tvPosition, String.valueOf(helper.getAdapterPosition() + 1));
        }
        helper.setText(R.id.tvNickName, TextUtils.isEmpty(item.getUser_names()) ? "" : item.getUser_names());
        String addTime = item.getCo_addtime();
        helper.setText(R.id.tvTime, TextUtils.isEmpty(addTime) ? "" : addTime);
        helper.setText(R.id.tvState, TextUtils.isEmpty(item.getStatus_name())? "" : item.getStatus_name());

        String status = item.getStatus();
        // Only status "1" gets hs_color_FEB532 and hides the time; any other value, null included,
        // gets hs_color_FA2E5F and shows it. Calling equals on the literal keeps a null status
        // from throwing.
        if ("1".equals(status)) {
            helper.setTextColorRes(R.id.tvState, R.color.hs_color_FEB532);
            helper.setGone(R.id.tvTime, true);
        } else {
            helper.setTextColorRes(R.id.tvState, R.color.hs_color_FA2E5F);
            helper.setGone(R.id.tvTime, false);
        }
        HsCoilUtils.Companion.loadCircleImg(helper.getView(R.id.ivImage), item.getUser_avatarurl(), false);
    }
}
