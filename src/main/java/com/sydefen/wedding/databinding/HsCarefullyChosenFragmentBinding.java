/*
 * Declares the base binding for a layout with a refresh container, a list and a no-data text view,
 * each exposed as a public final field. The constructor only stores the views it is given after
 * the base ViewDataBinding setup, and the subclass chooses which view fills each one.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HsCarefullyChosenFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected HsCarefullyChosenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView noDataText
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.noDataText = noDataText;
        this.refreshLayout = refreshLayout;
    }
}
