/*
 * Holds typed references to the list and refresh-layout views of a search-merchant fragment
 * layout, handed in once by a subclass that finds them. It declares no bindable variable and no
 * setter, only these two final view fields.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for hs_search_merchant_fragment.
 */
public abstract class HsSearchMerchantFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout rlStatusRefresh;

    /**
     * Stores both views exactly as passed; nothing here checks them for null.
     */
    protected HsSearchMerchantFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , SmartRefreshLayout rlStatusRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlStatusRefresh = rlStatusRefresh;
    }
}
