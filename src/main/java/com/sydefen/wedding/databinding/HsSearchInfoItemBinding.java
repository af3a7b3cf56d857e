/*
 * Base holder for hs_search_info_item that adds no view fields, leaving the inherited root as the
 * only view it exposes.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hs_search_info_item.
 */
public abstract class HsSearchInfoItemBinding extends ViewDataBinding {

    protected HsSearchInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
