/*
 * Declares typed view fields and a bindable view-model slot for the wedding-hotel layout. The
 * constructor stores the nine views passed in by HsWeddingHotelFragmentBindingImpl. The abstract
 * setViewModel leaves storing the value and flagging the change to that subclass.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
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
import com.sydefen.wedding.hsdetail.special.weddinghotel.HsWeddingHotelViewModel;
import com.youth.banner.Banner;

/**
 * Binding for hs_wedding_hotel_fragment.
 */
public abstract class HsWeddingHotelFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;
    /**
     * One of two separate Banner fields; each comes from its own view id (hotBanner and banner),
     * so they are never the same view.
     */
    @NonNull
    public final Banner hotBanner;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ViewPager2 specialDetailsPager;
    @NonNull
    public final TabLayout specialDetailsTabs;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView ivCooperativeHotel;
    /**
     * Set only by the subclass's setViewModel and read back through getViewModel; it is null until
     * then.
     */
    @Bindable
    protected HsWeddingHotelViewModel mViewModel;

    protected HsWeddingHotelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , Toolbar toolbar
            , Banner hotBanner
            , LinearLayout llSearch
            , TextView toolbarTitle
            , ViewPager2 specialDetailsPager
            , TabLayout specialDetailsTabs
            , Banner banner
            , ImageView ivCooperativeHotel) {
        // The super call must be first; the subclass passes 0 as _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.hotBanner = hotBanner;
        this.llSearch = llSearch;
        this.toolbarTitle = toolbarTitle;
        this.specialDetailsPager = specialDetailsPager;
        this.specialDetailsTabs = specialDetailsTabs;
        this.banner = banner;
        this.ivCooperativeHotel = ivCooperativeHotel;
    }

    /**
     * Implementations must store the value in mViewModel so that getViewModel can return it.
     */
    public abstract void setViewModel(@Nullable HsWeddingHotelViewModel viewModel);

    @Nullable
    public HsWeddingHotelViewModel getViewModel() {
        // Returns null before any setViewModel call.
        return mViewModel;
    }
}
