/*
 * Holds the toolbar, its title and two RecyclerViews for a template-adding screen, so fragment
 * code can attach adapters and layout managers to each list. The subclass supplies the views from
 * the inflated layout in a fixed order.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for hs_fragment_invitation_template_add_pager.
 */
public abstract class HsFragmentInvitationTemplateAddPagerBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * The bottom and top lists share the RecyclerView type, so a mix-up in constructor order would
     * compile silently.
     */
    @NonNull
    public final RecyclerView rvtemplateBottomView;
    @NonNull
    public final RecyclerView rvtemplateTopView;

    /**
     * Stores the four views as received; the subclass passes them from slots 1 to 4 in this order.
     */
    protected HsFragmentInvitationTemplateAddPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TextView toolbarTitle
            , RecyclerView rvtemplateBottomView
            , RecyclerView rvtemplateTopView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.rvtemplateBottomView = rvtemplateBottomView;
        this.rvtemplateTopView = rvtemplateTopView;
    }
}
