/*
 * Exposes a RecyclerView and a SmartRefreshLayout, each under two fields.
 * HsOrderAllFragmentBindingImpl passes the same view objects as recyclerView and a, and as
 * refreshLayout and b. Either name can be used, and a change made through one is seen through the
 * other; no variable is bound.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for hs_order_all_fragment.
 */
public abstract class HsOrderAllFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView a;
    @NonNull
    public final SmartRefreshLayout b;

    protected HsOrderAllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
            , RecyclerView a
            , SmartRefreshLayout b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.a = a;
        this.b = b;
    }
}
