/*
 * Exposes the two RecyclerViews of a template layout that has no toolbar, for the fragment to wire
 * up.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for hs_fragment_invitation_template.
 */
public abstract class HsFragmentInvitationTemplateBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvtemplateBottomView;
    @NonNull
    public final RecyclerView rvtemplateTopView;

    /**
     * Takes the bottom list first and the top list second, the same order as the subclass slots 1
     * and 2.
     */
    protected HsFragmentInvitationTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvtemplateBottomView
            , RecyclerView rvtemplateTopView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvtemplateBottomView = rvtemplateBottomView;
        this.rvtemplateTopView = rvtemplateTopView;
    }
}
