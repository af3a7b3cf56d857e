/*
 * Holds the views of a change-phone form plus a bindable HsChangePhoneViewModel. The views are the
 * toolbar, a checkbox and its container, clear and WeChat image views, code and login text views,
 * and the phone and code EditTexts. Fields are fixed at construction, and the model is reached
 * only through the abstract setViewModel and the plain getter.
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

import com.sydefen.wedding.login.HsChangePhoneViewModel;

/**
 * Binding for hs_change_phone_fragment.
 */
public abstract class HsChangePhoneFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CheckBox cbBox;
    @NonNull
    public final ImageView ivPhoneClear;
    @NonNull
    public final ImageView ivWeChatLogin;
    @NonNull
    public final LinearLayout llCheckBox;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etCode;
    /**
     * Read by getViewModel and, in HsChangePhoneFragmentBindingImpl, by the inverse listeners at
     * the moment text changes, so it can be null while the form is already editable.
     */
    @Bindable
    protected HsChangePhoneViewModel mViewModel;

    /**
     * etPhone and etCode come last; HsChangePhoneFragmentBindingImpl fills them from indices 9 and
     * 10.
     */
    protected HsChangePhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , CheckBox cbBox
            , ImageView ivPhoneClear
            , ImageView ivWeChatLogin
            , LinearLayout llCheckBox
            , TextView textView11
            , TextView tvCode
            , TextView tvLogin
            , EditText etPhone
            , EditText etCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.cbBox = cbBox;
        this.ivPhoneClear = ivPhoneClear;
        this.ivWeChatLogin = ivWeChatLogin;
        this.llCheckBox = llCheckBox;
        this.textView11 = textView11;
        this.tvCode = tvCode;
        this.tvLogin = tvLogin;
        this.etPhone = etPhone;
        this.etCode = etCode;
    }

    /**
     * In HsChangePhoneFragmentBindingImpl this stores the model, marks it dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable HsChangePhoneViewModel viewModel);

    @Nullable
    public HsChangePhoneViewModel getViewModel() {
        return mViewModel;
    }
}
