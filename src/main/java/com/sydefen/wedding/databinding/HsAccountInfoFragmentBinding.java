/*
 * Holds the views of the account info layout: a toolbar, five LinearLayout rows, a header
 * ImageView and four TextViews, copied from constructor parameters in declaration order. Unlike
 * the account page binding, it carries no view model.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hs_account_info_fragment.
 */
public abstract class HsAccountInfoFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llNickname;
    @NonNull
    public final LinearLayout llRealName;
    @NonNull
    public final LinearLayout llGender;
    @NonNull
    public final LinearLayout llMarriageDate;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvRealName;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvMarriageDate;

    /**
     * Arguments are matched by position. The four TextViews share a type, so swapping two of them
     * compiles yet wires each field to the other's view.
     */
    protected HsAccountInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , LinearLayout llHeader
            , LinearLayout llNickname
            , LinearLayout llRealName
            , LinearLayout llGender
            , LinearLayout llMarriageDate
            , ImageView ivHeader
            , TextView tvNickname
            , TextView tvRealName
            , TextView tvGender
            , TextView tvMarriageDate) {
        // The root and the local field count go to ViewDataBinding before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.llHeader = llHeader;
        this.llNickname = llNickname;
        this.llRealName = llRealName;
        this.llGender = llGender;
        this.llMarriageDate = llMarriageDate;
        this.ivHeader = ivHeader;
        this.tvNickname = tvNickname;
        this.tvRealName = tvRealName;
        this.tvGender = tvGender;
        this.tvMarriageDate = tvMarriageDate;
    }
}
