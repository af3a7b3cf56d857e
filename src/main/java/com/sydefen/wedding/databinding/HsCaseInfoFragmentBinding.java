/*
 * Keeps the two views of a case-info screen, a RecyclerView and a SmartRefreshLayout, as public
 * final fields that the constructor sets once; there is no bindable variable.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for hs_case_info_fragment.
 */
public abstract class HsCaseInfoFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView caseInfoRecycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The view arguments are positional and follow the three base parameters.
     */
    protected HsCaseInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView caseInfoRecycler
            , SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caseInfoRecycler = caseInfoRecycler;
        this.refreshLayout = refreshLayout;
    }
}
