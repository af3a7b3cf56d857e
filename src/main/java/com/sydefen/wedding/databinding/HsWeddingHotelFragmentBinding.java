package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

/**
 * Binding for hs_wedding_hotel_fragment.
 */
public abstract class HsWeddingHotelFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Banner hotBanner;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ViewPager2 specialDetailsPager;

    protected HsWeddingHotelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , Toolbar toolbar
            , Banner hotBanner
            , LinearLayout llSearch
            , TextView toolbarTitle
            , ViewPager2 specialDetailsPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.hotBanner = hotBanner;
        this.llSearch = llSearch;
        this.toolbarTitle = toolbarTitle;
        this.specialDetailsPager = specialDetailsPager;
    }
}
