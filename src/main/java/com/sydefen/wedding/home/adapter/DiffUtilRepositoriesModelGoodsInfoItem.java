/*
 * Tells ListAdapter how to diff goods lists: two entries count as the same item when their ids
 * match, and that row is rebound unless equals reports the old and new goods as equal.
 */
package com.sydefen.wedding.home.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.sydefen.core.entitiy.GoodsInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DiffUtilRepositoriesModelGoodsInfoItem extends DiffUtil.ItemCallback<GoodsInfo> {
   public boolean areItemsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return oldItem.getId() == newItem.getId();
   }

   public boolean areContentsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
   }
}
