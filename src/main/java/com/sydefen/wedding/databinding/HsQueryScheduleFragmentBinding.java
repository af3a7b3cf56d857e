/*
 * Exposes four views of hs_query_schedule_fragment as final public fields: a Toolbar, two
 * TextViews and a RecyclerView. The subclass constructor supplies each view once, so the
 * references never change afterwards and a caller can attach listeners and adapters to them
 * directly.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for hs_query_schedule_fragment.
 */
public abstract class HsQueryScheduleFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView queryButton;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final RecyclerView rvDataYearView;

    protected HsQueryScheduleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TextView queryButton
            , TextView toolbarTitle
            , RecyclerView rvDataYearView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.queryButton = queryButton;
        this.toolbarTitle = toolbarTitle;
        this.rvDataYearView = rvDataYearView;
    }
}
