/*
 * Base binding for the H5 fragment layout. It holds the root LinearLayout, toolbar, title,
 * progress bar and BrowserView as public final fields, each set once in the constructor from the
 * views its subclass passes in.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sydefen.wedding.view.BrowserView;
import com.sydefen.wedding.view.shape.ShapeTextView;

public abstract class HsH5FragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ShapeTextView toolbarTitle;
    @NonNull
    public final BrowserView webMessage;

    protected HsH5FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
            , ProgressBar progressBar
            , Toolbar toolbar
            , ShapeTextView toolbarTitle
            , BrowserView webMessage) {
        // localFieldCount sizes the base class's table of observed fields; HsH5FragmentBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.webMessage = webMessage;
    }
}
