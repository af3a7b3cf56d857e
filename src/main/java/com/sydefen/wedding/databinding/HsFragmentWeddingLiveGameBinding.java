/*
 * Holds final references to five views of a layout: a toolbar, two text views, a list and the
 * SmartRefreshLayout that wraps it for pull-to-refresh. The constructor sets each reference once,
 * from views a subclass has looked up.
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
 * Binding for hs_fragment_wedding_live_game.
 */
public abstract class HsFragmentWeddingLiveGameBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameter order must match the subclass's lookup slots 1 to 5. _localFieldCount is passed
     * straight to the base class, and the subclass gives 0.
     */
    protected HsFragmentWeddingLiveGameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TextView textView
            , TextView toolbarTitle
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.textView = textView;
        this.toolbarTitle = toolbarTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
