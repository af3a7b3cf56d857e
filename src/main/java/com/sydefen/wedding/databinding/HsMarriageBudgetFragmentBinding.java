/*
 * Abstract binding base for the marriage budget layout: it exposes the toolbar, the budget
 * container and the toolbar title as final fields. It also holds the budget view model, whose
 * budget LiveData the implementation observes to fill the amount views.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sydefen.wedding.account.marriagetool.viewmodel.HsMarriageBudgetViewModel;

/**
 * Binding for hs_marriage_budget_fragment.
 */
public abstract class HsMarriageBudgetFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout llBudget;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Written only through setViewModel; a null model leaves every amount view empty on the next
     * rebind.
     */
    @Bindable
    protected HsMarriageBudgetViewModel mViewModel;

    protected HsMarriageBudgetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , LinearLayout llBudget
            , TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.llBudget = llBudget;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable HsMarriageBudgetViewModel viewModel);

    @Nullable
    public HsMarriageBudgetViewModel getViewModel() {
        return mViewModel;
    }
}
