/*
 * Abstract binding base for a layout with no named views and no bindable variables; it only passes
 * its construction arguments on to ViewDataBinding.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hs_item_order_state_good.
 */
public abstract class HsItemOrderStateGoodBinding extends ViewDataBinding {

    protected HsItemOrderStateGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
