/*
 * Declares typed view fields and a bindable view-model slot for the wedding-planning layout. It
 * covers a top bar area, four style rows each paired with a text view, and a ViewPager2. The
 * constructor stores the fifteen views passed in by HsWeddingPlanningFragmentBindingImpl, which
 * also implements setViewModel.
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
import com.sydefen.wedding.hsdetail.special.weddingplanning.HsWeddingPlanningViewModel;
import com.youth.banner.Banner;

/**
 * Binding for hs_wedding_planning_fragment.
 */
public abstract class HsWeddingPlanningFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * The Banner is declared with the type Banner, but is held in this field under the name
     * hotWordBanner.
     */
    @NonNull
    public final Banner hotWordBanner;
    @NonNull
    public final LinearLayout searchLayout;
    /**
     * The four styleLayout fields and the four tvStyle fields come from eight separate ids, so
     * each row and each label is its own view.
     */
    @NonNull
    public final LinearLayout styleLayoutFour;
    @NonNull
    public final LinearLayout styleLayoutOne;
    @NonNull
    public final LinearLayout styleLayoutThree;
    @NonNull
    public final LinearLayout styleLayoutTwo;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvStyleFour;
    @NonNull
    public final TextView tvStyleOne;
    @NonNull
    public final TextView tvStyleThree;
    @NonNull
    public final TextView tvStyleTwo;
    @NonNull
    public final ViewPager2 specialDetailsPager;
    /**
     * Written only by the subclass's setViewModel and null until then.
     */
    @Bindable
    protected HsWeddingPlanningViewModel mViewModel;

    protected HsWeddingPlanningFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , Toolbar toolbar
            , TabLayout tabLayout
            , Banner hotWordBanner
            , LinearLayout searchLayout
            , LinearLayout styleLayoutFour
            , LinearLayout styleLayoutOne
            , LinearLayout styleLayoutThree
            , LinearLayout styleLayoutTwo
            , TextView toolbarTitle
            , TextView tvStyleFour
            , TextView tvStyleOne
            , TextView tvStyleThree
            , TextView tvStyleTwo
            , ViewPager2 specialDetailsPager) {
        // The super call must come first; the subclass passes 0 as _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.hotWordBanner = hotWordBanner;
        this.searchLayout = searchLayout;
        this.styleLayoutFour = styleLayoutFour;
        this.styleLayoutOne = styleLayoutOne;
        this.styleLayoutThree = styleLayoutThree;
        this.styleLayoutTwo = styleLayoutTwo;
        this.toolbarTitle = toolbarTitle;
        this.tvStyleFour = tvStyleFour;
        this.tvStyleOne = tvStyleOne;
        this.tvStyleThree = tvStyleThree;
        this.tvStyleTwo = tvStyleTwo;
        this.specialDetailsPager = specialDetailsPager;
    }

    /**
     * Abstract, so the store, the dirty-flag update and the change notification live in the
     * subclass.
     */
    public abstract void setViewModel(@Nullable HsWeddingPlanningViewModel viewModel);

    @Nullable
    public HsWeddingPlanningViewModel getViewModel() {
        // Returns the last value set, or null.
        return mViewModel;
    }
}
