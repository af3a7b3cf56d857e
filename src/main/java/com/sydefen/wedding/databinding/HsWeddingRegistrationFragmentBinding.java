/*
 * Declares the views of the wedding registration screen as final fields, plus a bindable view
 * model; a subclass supplies the views and implements setViewModel.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydefen.wedding.account.marriagetool.viewmodel.HsWeddingRegistrationViewModel;

/**
 * Binding for hs_wedding_registration_fragment.
 */
public abstract class HsWeddingRegistrationFragmentBinding extends ViewDataBinding {

    /**
     * The six views are fixed at construction and never reassigned, so callers can hold them for
     * the binding's life.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final RecyclerView rcWeddingRegistration;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected HsWeddingRegistrationViewModel mViewModel;

    protected HsWeddingRegistrationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , EditText inputField
            , TextView toolbarTitle
            , TextView tvArea
            , RecyclerView rcWeddingRegistration
            , SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.inputField = inputField;
        this.toolbarTitle = toolbarTitle;
        this.tvArea = tvArea;
        this.rcWeddingRegistration = rcWeddingRegistration;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The implementation stores the model and schedules a rebind rather than updating views at
     * once.
     */
    public abstract void setViewModel(@Nullable HsWeddingRegistrationViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null if it was never called.
     */
    @Nullable
    public HsWeddingRegistrationViewModel getViewModel() {
        return mViewModel;
    }
}
