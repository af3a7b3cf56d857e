/*
 * Abstract binding with no declared views or variables; the constructor only passes its three
 * arguments to ViewDataBinding.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hs_activity_main.
 */
public abstract class HsActivityMainBinding extends ViewDataBinding {

    protected HsActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
