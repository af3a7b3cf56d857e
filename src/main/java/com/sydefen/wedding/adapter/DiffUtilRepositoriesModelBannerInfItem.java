/*
 * Tells the list differ when two banner entries are the same banner and when a matched banner's
 * shown content is unchanged.
 */
package com.sydefen.wedding.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.sydefen.core.entitiy.BannerInf;

import org.jetbrains.annotations.NotNull;

public final class DiffUtilRepositoriesModelBannerInfItem extends DiffUtil.ItemCallback<BannerInf> {

    @Override
    public boolean areItemsTheSame(
        @NotNull BannerInf oldItem,
        @NotNull BannerInf newItem) {
        // Banners are matched by id alone, so a banner whose other fields change keeps its row and
        // is rebound rather than removed and reinserted.
        return oldItem.getId() == newItem.getId();
    }


    @Override
    public boolean areContentsTheSame(
        @NotNull BannerInf oldItem,
        @NotNull BannerInf newItem) {
        return oldItem.equals(newItem);
    }
}
