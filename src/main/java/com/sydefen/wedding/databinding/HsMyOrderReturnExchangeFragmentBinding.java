/*
 * Holds the toolbar, tab layout, title TextView and ViewPager2 found in its layout as final fields
 * fixed at construction. It matches the order screen binding, except that the text view field is
 * named title rather than tvTitle. It declares no bindable variable.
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
 * Binding for hs_my_order_return_exchange_fragment.
 */
public abstract class HsMyOrderReturnExchangeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final ViewPager2 mypointPager;

    protected HsMyOrderReturnExchangeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TabLayout tabLayout
            , TextView title
            , ViewPager2 mypointPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.title = title;
        this.mypointPager = mypointPager;
    }
}
