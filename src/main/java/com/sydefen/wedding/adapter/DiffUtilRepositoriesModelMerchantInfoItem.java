/*
 * Tells the list differ how to match merchant entries between two list versions and when a matched
 * entry needs rebinding.
 */
package com.sydefen.wedding.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.sydefen.core.entitiy.MerchantInfo;

import org.jetbrains.annotations.NotNull;

public final class DiffUtilRepositoriesModelMerchantInfoItem extends DiffUtil.ItemCallback<MerchantInfo> {

    @Override
    public boolean areItemsTheSame(
        @NotNull MerchantInfo oldItem,
        @NotNull MerchantInfo newItem) {
        // Items are matched by their sort value.
        return oldItem.getSort() == newItem.getSort();
    }


    @Override
    public boolean areContentsTheSame(
        @NotNull MerchantInfo oldItem,
        @NotNull MerchantInfo newItem) {
        // Only called for pairs whose sort values already matched; any difference reported by
        // MerchantInfo.equals rebinds that row in place.
        return oldItem.equals(newItem);
    }
}
