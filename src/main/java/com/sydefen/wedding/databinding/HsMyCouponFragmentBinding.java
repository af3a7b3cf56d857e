/*
 * Abstract binding that exposes a toolbar, a TabLayout, a title text and a ViewPager2 as final
 * public references and keeps the attached view model. A concrete subclass resolves the four views
 * from the inflated layout and passes them to the constructor in that order. After that the fields
 * stay fixed, and callers connect the tabs and pager themselves through these references.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sydefen.wedding.pointsmall.HsMyCouponViewModel;

/**
 * Binding for hs_my_coupon_fragment.
 */
public abstract class HsMyCouponFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 mypointPager;
    /**
     * Written only by the subclass's setViewModel; the Bindable marker allows a change event for
     * this value.
     */
    @Bindable
    protected HsMyCouponViewModel mViewModel;

    protected HsMyCouponFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TabLayout tabLayout
            , TextView tvTitle
            , ViewPager2 mypointPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.mypointPager = mypointPager;
    }

    /**
     * Implementations store the model, raise a change event for it and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable HsMyCouponViewModel viewModel);

    @Nullable
    public HsMyCouponViewModel getViewModel() {
        return mViewModel;
    }
}
