/*
 * Declares the base binding for a layout with a DropDownMenu, a list and a refresh container, each
 * exposed as a public final field. The constructor stores the views passed in after the base
 * ViewDataBinding setup, so callers must supply them in this parameter order.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.wedding.view.DropDownMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HsCasePlaningVenueFragmentBinding extends ViewDataBinding {
    @NonNull
    public final DropDownMenu mDropDownMenu;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected HsCasePlaningVenueFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DropDownMenu mDropDownMenu
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDropDownMenu = mDropDownMenu;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
