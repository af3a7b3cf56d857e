/*
 * Holds ten views of its layout under one-letter fields: a Toolbar, seven TextViews, a CheckBox
 * and a LinearLayout, with no bindable variable. HsNewlyBuildAddressFragmentBindingImpl supplies
 * them from slots 1 to 10 in the constructor order g, a, b, c, d, e, f, h, j, k. The binding
 * writes nothing to these views, so reading and setting their contents is left to callers.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hs_newly_build_address_fragment.
 */
public abstract class HsNewlyBuildAddressFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar g;
    @NonNull
    public final TextView a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final CheckBox d;
    @NonNull
    public final LinearLayout e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView k;

    protected HsNewlyBuildAddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar g
            , TextView a
            , TextView b
            , TextView c
            , CheckBox d
            , LinearLayout e
            , TextView f
            , TextView h
            , TextView j
            , TextView k) {
        super(_bindingComponent, _root, _localFieldCount);
        this.g = g;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.h = h;
        this.j = j;
        this.k = k;
    }
}
