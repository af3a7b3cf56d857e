/*
 * Shows a fixed two-card menu whose background is chosen only by adapter position: position 0 gets
 * the blessing-activities image and position 1 the live-games image. The String item itself is
 * never read.
 */
package com.sydefen.wedding.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.hongsiapp.R;

public final class HsStaffOnlyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HsStaffOnlyAdapter() {
        super(R.layout.hs_item_staff_only);
    }

    @Override
    protected void convert(BaseViewHolder holder, String data) {
        int imgRes;
        int position = holder.getAdapterPosition();
        // Positions beyond 1 return before setBackgroundResource, so those rows keep whatever
        // background the layout or the recycled view already had.
        if(position==0){
            imgRes = R.mipmap.hs_icon_bg_set_blessing_activities;
        }else if(position==1){
            imgRes = R.mipmap.hs_icon_bg_wedding_live_games;
        }else{
            return;
        }
        holder.setBackgroundResource(R.id.rlBgWeedingSceneGame,imgRes);
    }
}
