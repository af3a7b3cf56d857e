/*
 * Exposes the set-meal layout's drop-down menu, two recycler views and refresh layout as final
 * fields. The concrete subclass fills them once through the constructor.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydefen.wedding.view.DropDownMenu;

/**
 * Binding for hs_wedding_car_set_meal_fragment.
 */
public abstract class HsWeddingCarSetMealFragmentBinding extends ViewDataBinding {

    @NonNull
    public final DropDownMenu mDropDownMenu;
    @NonNull
    public final RecyclerView merchantRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView weddingCarRecyclerView;

    /**
     * merchantRecyclerView and weddingCarRecyclerView have the same type. Only their position in
     * this list tells them apart.
     */
    protected HsWeddingCarSetMealFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DropDownMenu mDropDownMenu
            , RecyclerView merchantRecyclerView
            , SmartRefreshLayout refreshLayout
            , RecyclerView weddingCarRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDropDownMenu = mDropDownMenu;
        this.merchantRecyclerView = merchantRecyclerView;
        this.refreshLayout = refreshLayout;
        this.weddingCarRecyclerView = weddingCarRecyclerView;
    }
}
