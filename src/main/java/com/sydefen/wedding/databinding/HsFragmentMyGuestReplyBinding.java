/*
 * Keeps final references to six views of hs_fragment_my_guest_reply, typed as Toolbar, TabLayout,
 * two TextViews, RecyclerView and ViewPager2. They are filled once through the protected
 * constructor by HsFragmentMyGuestReplyBindingImpl.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for hs_fragment_my_guest_reply.
 */
public abstract class HsFragmentMyGuestReplyBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout homeTabs;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvcoOption;
    @NonNull
    public final RecyclerView rvInvitationRecyclerView;
    @NonNull
    public final ViewPager2 viewHomePager;

    /**
     * Argument order matches the casts of bindings slots 1 to 6 in
     * HsFragmentMyGuestReplyBindingImpl. toolbarTitle and tvcoOption are both TextViews, so
     * swapping them would still compile but hand each field the other view.
     */
    protected HsFragmentMyGuestReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TabLayout homeTabs
            , TextView toolbarTitle
            , TextView tvcoOption
            , RecyclerView rvInvitationRecyclerView
            , ViewPager2 viewHomePager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.homeTabs = homeTabs;
        this.toolbarTitle = toolbarTitle;
        this.tvcoOption = tvcoOption;
        this.rvInvitationRecyclerView = rvInvitationRecyclerView;
        this.viewHomePager = viewHomePager;
    }
}
