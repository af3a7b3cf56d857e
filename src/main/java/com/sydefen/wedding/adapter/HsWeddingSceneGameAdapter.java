/*
 * Shows a fixed set of scene game cards: each string item becomes the game name, and the row's
 * adapter position picks the card background.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.hongsiapp.R;

public final class HsWeddingSceneGameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HsWeddingSceneGameAdapter() {
        super(R.layout.hs_item_wedding_scene_game, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        int bgRes = 0;
        holder.setText(R.id.tvGameName, TextUtils.isEmpty(item) ? "" : item);
        // Positions 0 to 4 each have their own background. Any later position returns before
        // setBackgroundResource, so that card keeps whatever background its view already had.
        if (holder.getAdapterPosition() == 0) {
            bgRes = R.mipmap.hs_icon_game_cusstomer_blessing;
        } else if (holder.getAdapterPosition() == 1) {
            bgRes = R.mipmap.hs_icon_game_lucky_draw;
        } else if (holder.getAdapterPosition() == 2) {
            bgRes = R.mipmap.hs_icon_game_horse_racing;
        } else if (holder.getAdapterPosition() == 3) {
            bgRes = R.mipmap.hs_icon_game_counting_money_crazily;
        } else if (holder.getAdapterPosition() == 4) {
            bgRes = R.mipmap.hs_icon_game_whac_a_mole;
        } else {
            return;
        }
        holder.setBackgroundResource(R.id.rlBgWeedingSceneGame, bgRes);
    }

}
