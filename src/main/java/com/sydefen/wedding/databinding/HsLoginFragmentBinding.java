/*
 * Abstract binding base for the login layout: it exposes the btnWeChatLogin button and the
 * change-phone text view as final fields. It also holds the login view model, which subclasses
 * store through setViewModel and callers read back through getViewModel.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sydefen.wedding.login.HsLoginViewModel;

/**
 * Binding for hs_login_fragment.
 */
public abstract class HsLoginFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button btnWeChatLogin;
    @NonNull
    public final TextView tvChangePhone;
    /**
     * Null until setViewModel runs, and null may be passed in again later.
     */
    @Bindable
    protected HsLoginViewModel mViewModel;

    protected HsLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnWeChatLogin
            , TextView tvChangePhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWeChatLogin = btnWeChatLogin;
        this.tvChangePhone = tvChangePhone;
    }

    public abstract void setViewModel(@Nullable HsLoginViewModel viewModel);

    @Nullable
    public HsLoginViewModel getViewModel() {
        return mViewModel;
    }
}
