/*
 * Tells ListAdapter how to diff merchant lists. Item identity is keyed on the sort value rather
 * than an id, so two merchants with the same sort count as one item; content changes are detected
 * with equals.
 */
package com.sydefen.wedding.home.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.sydefen.core.entitiy.MerchantInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DiffUtilRepositoriesModelMerchantInfoItem extends DiffUtil.ItemCallback<MerchantInfo> {
   public boolean areItemsTheSame(MerchantInfo oldItem, MerchantInfo newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return oldItem.getSort() == newItem.getSort();
   }

   public boolean areContentsTheSame(MerchantInfo oldItem, MerchantInfo newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
   }
}
