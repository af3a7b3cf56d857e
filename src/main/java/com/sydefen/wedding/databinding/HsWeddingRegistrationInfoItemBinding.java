/*
 * Base for the registration info item binding; it declares no views or variables and only passes
 * the root and field count to ViewDataBinding.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hs_wedding_registration_info_item.
 */
public abstract class HsWeddingRegistrationInfoItemBinding extends ViewDataBinding {

    protected HsWeddingRegistrationInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
