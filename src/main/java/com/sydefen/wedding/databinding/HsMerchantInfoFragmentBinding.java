/*
 * Abstract binding base for the merchant info list layout, exposing a RecyclerView and a
 * SmartRefreshLayout as final, non-null fields; it binds no variables.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for hs_merchant_info_fragment.
 */
public abstract class HsMerchantInfoFragmentBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the mapped views and never reassigned.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected HsMerchantInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
