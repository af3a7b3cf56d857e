/*
 * Base holder for hs_product_pic_item that adds no view fields, so only the inherited root view is
 * reachable.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hs_product_pic_item.
 */
public abstract class HsProductPicItemBinding extends ViewDataBinding {

    protected HsProductPicItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
