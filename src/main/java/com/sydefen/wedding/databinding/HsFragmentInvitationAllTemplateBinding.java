/*
 * Holds typed references to the toolbar, its title text and the invitation list of one fragment
 * layout, so fragment code can reach them without view lookups. The subclass resolves each view
 * and passes it up through the constructor.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for hs_fragment_invitation_all_template.
 */
public abstract class HsFragmentInvitationAllTemplateBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final RecyclerView rvInvitationRecyclerView;

    /**
     * Stores the three views exactly as handed in; _localFieldCount goes to the base class, and
     * the subclass passes zero.
     */
    protected HsFragmentInvitationAllTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TextView toolbarTitle
            , RecyclerView rvInvitationRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.rvInvitationRecyclerView = rvInvitationRecyclerView;
    }
}
