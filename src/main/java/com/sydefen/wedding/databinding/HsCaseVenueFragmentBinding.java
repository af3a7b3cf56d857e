/*
 * Keeps the three views of a case-venue screen as public final fields set once in the constructor:
 * a DropDownMenu, a merchant RecyclerView and a SmartRefreshLayout. There is no bindable variable.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydefen.wedding.view.DropDownMenu;

/**
 * Binding for hs_case_venue_fragment.
 */
public abstract class HsCaseVenueFragmentBinding extends ViewDataBinding {

    @NonNull
    public final DropDownMenu mDropDownMenu;
    @NonNull
    public final RecyclerView merchantList;
    @NonNull
    public final SmartRefreshLayout statusRefreshLayout;

    /**
     * The views are positional and match indices 1 to 3, which HsCaseVenueFragmentBindingImpl
     * reads from its mapped array.
     */
    protected HsCaseVenueFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DropDownMenu mDropDownMenu
            , RecyclerView merchantList
            , SmartRefreshLayout statusRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDropDownMenu = mDropDownMenu;
        this.merchantList = merchantList;
        this.statusRefreshLayout = statusRefreshLayout;
    }
}
