/*
 * Exposes the toolbar and settings rows of a settings fragment layout as final view fields and
 * holds the HsSetViewModel that the layout binds to. The subclass constructor passes the views in
 * once. The view model is set later through the abstract setViewModel, which the subclass
 * implements to mark the binding dirty and schedule a rebind. getViewModel returns whatever was
 * last set, which may be null.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sydefen.wedding.account.set.HsSetViewModel;

/**
 * Binding for hs_set_fragment.
 */
public abstract class HsSetFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvCancelAccountExit;
    @NonNull
    public final TextView tvClearCache;
    @NonNull
    public final TextView tvCrashMonitor;
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvReleaseEnvironment;
    @NonNull
    public final TextView tvSerivceRule;
    @NonNull
    public final TextView tvTestEnvironment;
    @Bindable
    protected HsSetViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 1, for the view model's message LiveData.
     */
    protected HsSetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TextView toolbarTitle
            , TextView tvCancelAccountExit
            , TextView tvClearCache
            , TextView tvCrashMonitor
            , TextView tvExit
            , TextView tvPrivacyPolicy
            , TextView tvReleaseEnvironment
            , TextView tvSerivceRule
            , TextView tvTestEnvironment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvCancelAccountExit = tvCancelAccountExit;
        this.tvClearCache = tvClearCache;
        this.tvCrashMonitor = tvCrashMonitor;
        this.tvExit = tvExit;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvReleaseEnvironment = tvReleaseEnvironment;
        this.tvSerivceRule = tvSerivceRule;
        this.tvTestEnvironment = tvTestEnvironment;
    }

    public abstract void setViewModel(@Nullable HsSetViewModel viewModel);

    @Nullable
    public HsSetViewModel getViewModel() {
        return mViewModel;
    }
}
