package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hs_account_info_fragment.
 */
public abstract class HsAccountInfoFragmentBinding extends ViewDataBinding {

    protected HsAccountInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
