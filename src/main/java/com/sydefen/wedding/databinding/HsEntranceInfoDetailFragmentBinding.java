/*
 * Keeps the single RecyclerView of an entrance-info detail screen as a public final field set by
 * the constructor; there is no bindable variable.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for hs_entrance_info_detail_fragment.
 */
public abstract class HsEntranceInfoDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * recyclerView is the only view argument and comes from index 1 of the mapped array in
     * HsEntranceInfoDetailFragmentBindingImpl.
     */
    protected HsEntranceInfoDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
