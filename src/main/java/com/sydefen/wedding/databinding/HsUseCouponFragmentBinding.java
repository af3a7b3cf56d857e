package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for hs_use_coupon_fragment.
 */
public abstract class HsUseCouponFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout mypointTabs;
    @NonNull
    public final TextView toolbarTitle;

    protected HsUseCouponFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TabLayout mypointTabs
            , TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.mypointTabs = mypointTabs;
        this.toolbarTitle = toolbarTitle;
    }
}
