/*
 * Holds public final references to ten views of the layout: a toolbar, an ImageView, two TextViews
 * and six LinearLayouts, each assigned once by the constructor. The concrete subclass finds the
 * views and passes them in positional order. No variables or observed data are declared.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hs_fragment_h5_edit_detail_template.
 */
public abstract class HsFragmentH5EditDetailTemplateBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView ivMusicLogo;
    @NonNull
    public final LinearLayout llAgentWeb;
    @NonNull
    public final LinearLayout llBootom;
    @NonNull
    public final LinearLayout llEditTextPage;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvPreview;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final LinearLayout llPreView;
    @NonNull
    public final LinearLayout llSend;

    protected HsFragmentH5EditDetailTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , ImageView ivMusicLogo
            , LinearLayout llAgentWeb
            , LinearLayout llBootom
            , LinearLayout llEditTextPage
            , TextView toolbarTitle
            , TextView tvPreview
            , LinearLayout llSetting
            , LinearLayout llPreView
            , LinearLayout llSend) {
        // Argument order matches bindings[1] to bindings[10] in the subclass. Views of the same
        // type, such as the six LinearLayouts, would silently trade places if the two orders
        // diverged.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.ivMusicLogo = ivMusicLogo;
        this.llAgentWeb = llAgentWeb;
        this.llBootom = llBootom;
        this.llEditTextPage = llEditTextPage;
        this.toolbarTitle = toolbarTitle;
        this.tvPreview = tvPreview;
        this.llSetting = llSetting;
        this.llPreView = llPreView;
        this.llSend = llSend;
    }
}
