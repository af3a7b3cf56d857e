/*
 * Exposes four views of the wedding-car case/venue layout as final, non-null fields. A subclass
 * supplies them in constructor order: a DropDownMenu, two RecyclerViews and a SmartRefreshLayout.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydefen.wedding.view.DropDownMenu;

/**
 * Binding for hs_wedding_car_case_venue_fragment.
 */
public abstract class HsWeddingCarCaseVenueFragmentBinding extends ViewDataBinding {

    @NonNull
    public final DropDownMenu mDropDownMenu;
    @NonNull
    public final RecyclerView merchantRecycler;
    @NonNull
    public final SmartRefreshLayout statusRefresh;
    @NonNull
    public final RecyclerView weddingCarRecycler;

    /**
     * Both RecyclerView parameters share a type, so swapping merchantRecycler and
     * weddingCarRecycler at a call site would still compile but wire the wrong lists.
     */
    protected HsWeddingCarCaseVenueFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DropDownMenu mDropDownMenu
            , RecyclerView merchantRecycler
            , SmartRefreshLayout statusRefresh
            , RecyclerView weddingCarRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDropDownMenu = mDropDownMenu;
        this.merchantRecycler = merchantRecycler;
        this.statusRefresh = statusRefresh;
        this.weddingCarRecycler = weddingCarRecycler;
    }
}
