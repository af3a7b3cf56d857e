/*
 * Lists prize records with a title, a quantity and a drawn or not-drawn state. Only status "2"
 * counts as drawn and turns the name and quantity dark; every other status, empty included, shows
 * not-drawn in grey.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.HsInfoPrizeInfo;
import com.sydefen.hongsiapp.R;

/**
 * 类描述：婚庆场景 - 获奖记录
 */

public final class HsPrizeWeddingSceneAdapter extends BaseQuickAdapter<HsInfoPrizeInfo, BaseViewHolder> {

    public HsPrizeWeddingSceneAdapter() {
        super(R.layout.hs_item_prize_list, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, HsInfoPrizeInfo item) {
        if (TextUtils.isEmpty(item.getTitle())) {
            holder.setText(R.id.itemPrizeName, "");
        } else {
            holder.setText(R.id.itemPrizeName, item.getTitle());
        }
        if (TextUtils.isEmpty(item.getNumber())) {
            holder.setText(R.id.itemNumber, "");
        } else {
            // A number of "5" shows as "x5"; an empty one clears the text.
            holder.setText(R.id.itemNumber, "x" + item.getNumber());
        }
        int colorResId = R.color.hs_color_9A9A9A;
        if (TextUtils.isEmpty(item.getStatus())) {
            holder.setText(R.id.tvState, getContext().getString(R.string.hs_not_extracted));
            colorResId = R.color.hs_color_9A9A9A;
        } else {
            if ("2".equals(item.getStatus())) {
                holder.setText(R.id.tvState, getContext().getString(R.string.hs_extracted));
                colorResId = R.color.hs_color_171717;
            } else {
                holder.setText(R.id.tvState, getContext().getString(R.string.hs_not_extracted));
                colorResId = R.color.hs_color_9A9A9A;
            }
        }
        // The colour is set on every bind after both branches, so a recycled row never keeps the
        // previous row's colour.
        holder.setTextColorRes(R.id.itemPrizeName, colorResId);
        holder.setTextColorRes(R.id.itemNumber, colorResId);

    }
}
