/*
 * Abstract binding base for the main layout, exposing its TabLayout and ViewPager2 as final,
 * non-null fields; it declares no bindable variables, so these views are its whole surface.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for hs_main_fragment.
 */
public abstract class HsMainFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout mainTabLayout;
    @NonNull
    public final ViewPager2 mainViewPager;

    protected HsMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout mainTabLayout
            , ViewPager2 mainViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainTabLayout = mainTabLayout;
        this.mainViewPager = mainViewPager;
    }
}
