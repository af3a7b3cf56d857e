/*
 * Abstract binding base for the message layout: it exposes the toolbar, a progress bar, the
 * toolbar title and a BrowserView as final, non-null fields, each set once from the constructor's
 * arguments. No bindable variable is declared.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sydefen.wedding.view.BrowserView;

/**
 * Binding for hs_message_fragment.
 */
public abstract class HsMessageFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ProgressBar pbBrowserProgress;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final BrowserView webMessage;

    protected HsMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , ProgressBar pbBrowserProgress
            , TextView toolbarTitle
            , BrowserView webMessage) {
        // The base constructor runs first, then the four view fields are assigned in argument
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.pbBrowserProgress = pbBrowserProgress;
        this.toolbarTitle = toolbarTitle;
        this.webMessage = webMessage;
    }
}
