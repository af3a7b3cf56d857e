/*
 * Exposes the drop-down menu, merchant RecyclerView and SmartRefreshLayout of a special-merchant
 * fragment layout as final fields, set once from the subclass constructor. It declares no bindable
 * variable and no setter.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydefen.wedding.view.DropDownMenu;

/**
 * Binding for hs_special_merchant_fragment.
 */
public abstract class HsSpecialMerchantFragmentBinding extends ViewDataBinding {

    @NonNull
    public final DropDownMenu mDropDownMenu;
    @NonNull
    public final RecyclerView merchantRecycler;
    @NonNull
    public final SmartRefreshLayout statusRefresh;

    /**
     * Parameters arrive in the order of the subclass's slots 1 to 3; the subclass passes 0 as
     * _localFieldCount.
     */
    protected HsSpecialMerchantFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DropDownMenu mDropDownMenu
            , RecyclerView merchantRecycler
            , SmartRefreshLayout statusRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDropDownMenu = mDropDownMenu;
        this.merchantRecycler = merchantRecycler;
        this.statusRefresh = statusRefresh;
    }
}
