/*
 * Abstract binding that exposes four laid-out views (a toolbar, a title text, a list and a
 * pull-to-refresh container) as final public references and keeps the attached view model. A
 * concrete subclass finds these views in the inflated layout and passes them to the constructor,
 * so each field is set once and never reassigned. Callers read the views directly and attach a
 * model through setViewModel.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydefen.wedding.hsdetail.more.HsMoreCasesViewModel;

/**
 * Binding for hs_more_cases_fragment.
 */
public abstract class HsMoreCasesFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Written only by the subclass's setViewModel; the Bindable marker lets a property-change
     * event be raised for this value.
     */
    @Bindable
    protected HsMoreCasesViewModel mViewModel;

    protected HsMoreCasesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TextView tvTitle
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implementations store the model and flag the binding for a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable HsMoreCasesViewModel viewModel);

    @Nullable
    public HsMoreCasesViewModel getViewModel() {
        return mViewModel;
    }
}
