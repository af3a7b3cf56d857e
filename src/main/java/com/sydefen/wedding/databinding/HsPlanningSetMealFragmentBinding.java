/*
 * Holds non-null references to the three views of the hs_planning_set_meal_fragment layout: a
 * DropDownMenu, a RecyclerView and a SmartRefreshLayout, with no bound variable.
 * HsPlanningSetMealFragmentBindingImpl looks the views up and passes them to the protected
 * constructor in this parameter order, which it must keep matching.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydefen.wedding.view.DropDownMenu;

/**
 * Binding for hs_planning_set_meal_fragment.
 */
public abstract class HsPlanningSetMealFragmentBinding extends ViewDataBinding {

    @NonNull
    public final DropDownMenu mDropDownMenu;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected HsPlanningSetMealFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DropDownMenu mDropDownMenu
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDropDownMenu = mDropDownMenu;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
