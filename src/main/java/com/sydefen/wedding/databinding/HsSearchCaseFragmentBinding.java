/*
 * Exposes a RecyclerView and a SmartRefreshLayout from hs_search_case_fragment as final, non-null
 * fields, so the owning screen can attach a list adapter and refresh handlers directly. The
 * subclass constructor sets both fields once.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for hs_search_case_fragment.
 */
public abstract class HsSearchCaseFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout rlStatusRefresh;

    protected HsSearchCaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , SmartRefreshLayout rlStatusRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlStatusRefresh = rlStatusRefresh;
    }
}
