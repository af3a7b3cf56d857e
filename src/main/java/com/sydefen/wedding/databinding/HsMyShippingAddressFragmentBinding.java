/*
 * Holds the toolbar, the addAddress and title text views, a RecyclerView and the
 * SmartRefreshLayout of its layout as final references, with no bindable variables.
 * HsMyShippingAddressFragmentBindingImpl passes them in from slots 1 to 5 of its bindings array.
 * The binding itself sets no content on any of them.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for hs_my_shipping_address_fragment.
 */
public abstract class HsMyShippingAddressFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView addAddress;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected HsMyShippingAddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TextView addAddress
            , TextView tvTitle
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.addAddress = addAddress;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
