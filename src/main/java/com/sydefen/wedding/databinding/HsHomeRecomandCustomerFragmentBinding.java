/*
 * Gives field access to a layout's merchantInfoRecycler RecyclerView and statusRefresh
 * SmartRefreshLayout. A subclass passes both through the protected constructor, after
 * ViewDataBinding receives the binding component, root and observed field count. No bindable
 * variables are declared, so the class offers view access only.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for hs_home_recomand_customer_fragment.
 */
public abstract class HsHomeRecomandCustomerFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView merchantInfoRecycler;
    @NonNull
    public final SmartRefreshLayout statusRefresh;

    protected HsHomeRecomandCustomerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView merchantInfoRecycler
            , SmartRefreshLayout statusRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.merchantInfoRecycler = merchantInfoRecycler;
        this.statusRefresh = statusRefresh;
    }
}
