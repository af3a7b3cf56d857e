/*
 * Tells ListAdapter how to diff banner lists: two banners count as the same item when their ids
 * match, and that row is rebound unless equals reports the old and new banner as equal.
 */
package com.sydefen.wedding.home.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.sydefen.core.entitiy.BannerInf;

import kotlin.jvm.internal.Intrinsics;

public final class DiffUtilRepositoriesModelBannerInfItem extends DiffUtil.ItemCallback<BannerInf> {
   public boolean areItemsTheSame(BannerInf oldItem, BannerInf newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return oldItem.getId() == newItem.getId();
   }

   public boolean areContentsTheSame(BannerInf oldItem, BannerInf newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
   }
}
