/*
 * Abstract binding for a layout that exposes no child views or variables; it only forwards
 * construction to ViewDataBinding.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hs_home_recommand_customer_info_item.
 */
public abstract class HsHomeRecommandCustomerInfoItemBinding extends ViewDataBinding {

    protected HsHomeRecommandCustomerInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
