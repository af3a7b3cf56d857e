/*
 * Holds nine view references for the wedding-car fragment layout, plus a bindable slot for its
 * HsWeddingCarViewModel. The constructor fills the views once. The view model is set later through
 * the abstract setViewModel, which the subclass implements to store it and schedule a rebind.
 * getViewModel reads back whatever was last stored.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sydefen.wedding.hsdetail.special.weddingcar.HsWeddingCarViewModel;
import com.youth.banner.Banner;

/**
 * Binding for hs_wedding_car_fragment.
 */
public abstract class HsWeddingCarFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ViewPager2 specialDetailsPager;
    /**
     * Null until setViewModel is called. The subclass writes this field and no other code here
     * does.
     */
    @Bindable
    protected HsWeddingCarViewModel mViewModel;

    /**
     * Parameters run in field order, and two TextViews (titleText and toolbarTitle) sit side by
     * side, so order matters more than types here.
     */
    protected HsWeddingCarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , Toolbar toolbar
            , TabLayout tabs
            , Banner banner
            , LinearLayout llSearch
            , TextView titleText
            , TextView toolbarTitle
            , ViewPager2 specialDetailsPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.tabs = tabs;
        this.banner = banner;
        this.llSearch = llSearch;
        this.titleText = titleText;
        this.toolbarTitle = toolbarTitle;
        this.specialDetailsPager = specialDetailsPager;
    }

    /**
     * The implementation stores the value in mViewModel and marks the binding dirty. Null is
     * allowed and simply clears the stored model.
     */
    public abstract void setViewModel(@Nullable HsWeddingCarViewModel viewModel);

    @Nullable
    public HsWeddingCarViewModel getViewModel() {
        return mViewModel;
    }
}
