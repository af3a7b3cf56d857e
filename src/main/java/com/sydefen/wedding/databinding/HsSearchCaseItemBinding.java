/*
 * Base holder for hs_search_case_item with no view fields of its own, so callers reach the item's
 * views only through the root.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hs_search_case_item.
 */
public abstract class HsSearchCaseItemBinding extends ViewDataBinding {

    protected HsSearchCaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
