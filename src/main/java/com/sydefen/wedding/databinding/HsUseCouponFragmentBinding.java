/*
 * Exposes the toolbar, title, TabLayout and ViewPager2 of a use-coupon fragment layout as final
 * fields, set once through the protected constructor by a subclass that finds them. It declares no
 * bindable variable and no setter.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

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
    @NonNull
    public final ViewPager2 mypointPager;

    /**
     * The parameter order (toolbar, tabs, title, pager) differs from the field order, so a
     * subclass must pass its views in exactly this order.
     */
    protected HsUseCouponFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TabLayout mypointTabs
            , TextView toolbarTitle
            , ViewPager2 mypointPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.mypointTabs = mypointTabs;
        this.toolbarTitle = toolbarTitle;
        this.mypointPager = mypointPager;
    }
}
