/*
 * Declares the ten views and the bindable HsBindPhoneViewModel used by
 * HsBindPhoneFragmentBindingImpl. The views arrive through the constructor and stay fixed. The
 * view model can change through setViewModel and is read back with getViewModel. Two-way text
 * bindings on etPhone and etCode push user edits into that view model.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sydefen.wedding.login.HsBindPhoneViewModel;

/**
 * Binding for hs_bind_phone_fragment.
 */
public abstract class HsBindPhoneFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout agreementLayout;
    @NonNull
    public final CheckBox cbBox;
    @NonNull
    public final ImageView ivPhoneClear;
    @NonNull
    public final ImageView ivWeChatLogin;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvLogin;
    /**
     * etPhone and etCode are the only views bound to expressions; their text is linked both ways
     * to the view model's phone and code values.
     */
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etCode;
    /**
     * Null until setViewModel runs. The Impl's text listeners and executeBindings read it and skip
     * their view-model work while it is null.
     */
    @Bindable
    protected HsBindPhoneViewModel mViewModel;

    protected HsBindPhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , LinearLayout agreementLayout
            , CheckBox cbBox
            , ImageView ivPhoneClear
            , ImageView ivWeChatLogin
            , TextView textView11
            , TextView tvCode
            , TextView tvLogin
            , EditText etPhone
            , EditText etCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.agreementLayout = agreementLayout;
        this.cbBox = cbBox;
        this.ivPhoneClear = ivPhoneClear;
        this.ivWeChatLogin = ivWeChatLogin;
        this.textView11 = textView11;
        this.tvCode = tvCode;
        this.tvLogin = tvLogin;
        this.etPhone = etPhone;
        this.etCode = etCode;
    }

    /**
     * The Impl stores the model, marks it dirty, fires property id 5 and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable HsBindPhoneViewModel viewModel);

    /**
     * Returns null if no view model has been set yet.
     */
    @Nullable
    public HsBindPhoneViewModel getViewModel() {
        return mViewModel;
    }
}
