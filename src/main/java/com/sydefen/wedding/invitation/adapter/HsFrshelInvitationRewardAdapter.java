/*
 * Binds each Newcoupon to one reward row, filling the title and amount text views; the layout is
 * always hs_adapter_item_invitation_reward, whatever layout id the constructor receives.
 */
package com.sydefen.wedding.invitation.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.Newcoupon;
import com.sydefen.hongsiapp.R;

import java.util.List;

public class HsFrshelInvitationRewardAdapter extends BaseQuickAdapter<Newcoupon, BaseViewHolder> {

    public HsFrshelInvitationRewardAdapter(int layoutResId, List<Newcoupon> data) {
        super(R.layout.hs_adapter_item_invitation_reward, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Newcoupon item) {
        // TextUtils.isEmpty is true for null as well as "", so a missing title or amount shows as
        // blank text.
        helper.setText(R.id.tv_goods_title, TextUtils.isEmpty(item.getCo_title()) ? "" : item.getCo_title());
        helper.setText(R.id.tvPrice, TextUtils.isEmpty(item.getCo_amount()) ? "" : item.getCo_amount());
    }
}
