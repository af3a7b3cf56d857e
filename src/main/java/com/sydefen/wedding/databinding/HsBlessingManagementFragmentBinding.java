/*
 * Holds two views of its layout, a RecyclerView and a SmartRefreshLayout, as final public fields
 * set once by the constructor; there are no bindable variables.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for hs_blessing_management_fragment.
 */
public abstract class HsBlessingManagementFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView merchantInfoRc;
    @NonNull
    public final SmartRefreshLayout rlStatusRefresh;

    /**
     * The argument order matches the Impl's casts of bindings[1] and bindings[2].
     */
    protected HsBlessingManagementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView merchantInfoRc
            , SmartRefreshLayout rlStatusRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.merchantInfoRc = merchantInfoRc;
        this.rlStatusRefresh = rlStatusRefresh;
    }
}
