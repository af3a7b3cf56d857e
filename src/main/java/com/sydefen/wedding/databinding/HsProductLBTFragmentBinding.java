/*
 * Exposes the single WebView of the hs_product_l_b_t_fragment layout as a final public field, set
 * once by the subclass constructor, so callers can load content into it without looking the view
 * up.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hs_product_l_b_t_fragment.
 */
public abstract class HsProductLBTFragmentBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    protected HsProductLBTFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
