package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hs_integral_confirm_order_fragment.
 */
public abstract class HsIntegralConfirmOrderFragmentBinding extends ViewDataBinding {

    protected HsIntegralConfirmOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
