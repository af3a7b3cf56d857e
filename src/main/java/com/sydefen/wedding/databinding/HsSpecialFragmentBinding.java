/*
 * Exposes the app bar, toolbar, tabs, two Banner views, background frame and image, search bar,
 * title and ViewPager2 of a special-detail fragment layout, and holds its HsSpecialViewModel. The
 * view fields are fixed at construction. The view model is set later through the abstract
 * setViewModel and read back with getViewModel, which returns null until one is set.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.sydefen.wedding.hsdetail.special.currency.HsSpecialViewModel;
import com.youth.banner.Banner;

/**
 * Binding for hs_special_fragment.
 */
public abstract class HsSpecialFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout specialDetailsTabs;
    @NonNull
    public final Banner banner;
    @NonNull
    public final FrameLayout flBackground;
    @NonNull
    public final Banner hotBanner;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ViewPager2 specialDetailsPager;
    @Bindable
    protected HsSpecialViewModel mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable field of the view model is
     * tracked.
     */
    protected HsSpecialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , Toolbar toolbar
            , TabLayout specialDetailsTabs
            , Banner banner
            , FrameLayout flBackground
            , Banner hotBanner
            , ImageView ivBackground
            , LinearLayout llSearch
            , TextView toolbarTitle
            , ViewPager2 specialDetailsPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.specialDetailsTabs = specialDetailsTabs;
        this.banner = banner;
        this.flBackground = flBackground;
        this.hotBanner = hotBanner;
        this.ivBackground = ivBackground;
        this.llSearch = llSearch;
        this.toolbarTitle = toolbarTitle;
        this.specialDetailsPager = specialDetailsPager;
    }

    /**
     * The subclass implements this by storing into mViewModel, raising dirty bit 0x1 and
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable HsSpecialViewModel viewModel);

    @Nullable
    public HsSpecialViewModel getViewModel() {
        return mViewModel;
    }
}
