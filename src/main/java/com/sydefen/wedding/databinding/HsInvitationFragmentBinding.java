/*
 * Exposes the views of its layout as public final fields filled once in the constructor: a
 * Toolbar, six TextViews and two RecyclerViews. With no bindable variables, any content on these
 * views has to be set through the fields.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for hs_invitation_fragment.
 */
public abstract class HsInvitationFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvFriendCount;
    @NonNull
    public final TextView tvFriendInvitation;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvIntegralName;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final TextView tvInvite;
    @NonNull
    public final RecyclerView rvCoupon;
    @NonNull
    public final RecyclerView rvReward;

    /**
     * Parameter order matches slots 1 to 9 as cast by the subclass. rvCoupon and rvReward share a
     * type, so swapping them would still compile and bind the wrong list.
     */
    protected HsInvitationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TextView tvFriendCount
            , TextView tvFriendInvitation
            , TextView tvReward
            , TextView tvIntegralName
            , TextView tvRule
            , TextView tvInvite
            , RecyclerView rvCoupon
            , RecyclerView rvReward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvFriendCount = tvFriendCount;
        this.tvFriendInvitation = tvFriendInvitation;
        this.tvReward = tvReward;
        this.tvIntegralName = tvIntegralName;
        this.tvRule = tvRule;
        this.tvInvite = tvInvite;
        this.rvCoupon = rvCoupon;
        this.rvReward = rvReward;
    }
}
