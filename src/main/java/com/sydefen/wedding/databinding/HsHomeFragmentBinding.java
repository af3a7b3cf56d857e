/*
 * Gives field access to 36 views of a layout made of app bars, tabs, banners, pagers and many
 * LinearLayouts, plus a bindable HsHomeViewModel. A concrete subclass passes every view to the
 * protected constructor. That constructor hands the binding component, root and observed field
 * count to ViewDataBinding, then stores each view in a final field. The view model is set through
 * the abstract setViewModel, which the subclass implements, and is read through getViewModel.
 * Nothing in this class applies data to views.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sydefen.wedding.homepage.HsHomeViewModel;
import com.sydefen.wedding.view.meituanviewpager2.GridViewPager;
import com.youth.banner.Banner;

/**
 * Binding for hs_home_fragment.
 */
public abstract class HsHomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    /**
     * A second AppBarLayout, distinct from appBar; listeners or state set on one do not affect the
     * other.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TabLayout homeTabs;
    /**
     * Likewise, a second TabLayout alongside homeTabs.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout banquetInquiryLayout;
    /**
     * Typed as the app's GridViewPager, not ViewPager2 like entranceRc and viewHomePager.
     */
    @NonNull
    public final GridViewPager homePagerViewpager;
    /**
     * A second Banner alongside banner; each is configured on its own.
     */
    @NonNull
    public final Banner hotWordBanner;
    @NonNull
    public final ImageView imageButton;
    /**
     * A TextView, despite the drawable-view name.
     */
    @NonNull
    public final TextView indicatorDrawableview;
    @NonNull
    public final ImageView ivCityArrow;
    @NonNull
    public final ImageView ivCityIcon;
    @NonNull
    public final ImageView ivHomeHeadBg;
    @NonNull
    public final ImageView ivNewImage;
    @NonNull
    public final LinearLayout llActiveTv;
    @NonNull
    public final LinearLayout llCity;
    @NonNull
    public final LinearLayout llClassificationType;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llTopBar;
    @NonNull
    public final LinearLayout marriageBudgetLayout;
    @NonNull
    public final TextView search;
    @NonNull
    public final LinearLayout selectCityLayout;
    /**
     * A plain LinearLayout here, unlike the CollapsingToolbarLayout of the same name in
     * HsGoodsDetailsFragmentBinding, so code moved between the two screens must not assume
     * collapsing behaviour.
     */
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvTabBudgetManagement;
    @NonNull
    public final TextView tvTabLoveHotel;
    @NonNull
    public final TextView tvTabLoveRegister;
    @NonNull
    public final TextView tvTabYearSelectionDate;
    @NonNull
    public final TextView tvToWechatApply;
    /**
     * Typed only as View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View viewStatu;
    @NonNull
    public final LinearLayout weddingDayLayout;
    @NonNull
    public final LinearLayout weddingRegistrationLayout;
    @NonNull
    public final RecyclerView activeRc;
    /**
     * Despite the Rc suffix this is a ViewPager2, not a RecyclerView; it takes an adapter but
     * manages its own layout internally.
     */
    @NonNull
    public final ViewPager2 entranceRc;
    @NonNull
    public final ViewPager2 viewHomePager;
    /**
     * Protected so the subclass setter can store it; it stays null until setViewModel assigns it.
     */
    @Bindable
    protected HsHomeViewModel mViewModel;

    /**
     * Views are positional arguments, and several neighbours share a type: two AppBarLayouts, two
     * TabLayouts, and long runs of LinearLayout and TextView slots. A swapped pair of the same
     * type compiles but wires the wrong view, so callers must pass the views in exactly this
     * order.
     */
    protected HsHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , AppBarLayout appBarLayout
            , TabLayout homeTabs
            , TabLayout tabLayout
            , ImageView backgroundImage
            , Banner banner
            , LinearLayout banquetInquiryLayout
            , GridViewPager homePagerViewpager
            , Banner hotWordBanner
            , ImageView imageButton
            , TextView indicatorDrawableview
            , ImageView ivCityArrow
            , ImageView ivCityIcon
            , ImageView ivHomeHeadBg
            , ImageView ivNewImage
            , LinearLayout llActiveTv
            , LinearLayout llCity
            , LinearLayout llClassificationType
            , LinearLayout llSearch
            , LinearLayout llTopBar
            , LinearLayout marriageBudgetLayout
            , TextView search
            , LinearLayout selectCityLayout
            , LinearLayout toolbarLayout
            , TextView tvCity
            , TextView tvTabBudgetManagement
            , TextView tvTabLoveHotel
            , TextView tvTabLoveRegister
            , TextView tvTabYearSelectionDate
            , TextView tvToWechatApply
            , View viewStatu
            , LinearLayout weddingDayLayout
            , LinearLayout weddingRegistrationLayout
            , RecyclerView activeRc
            , ViewPager2 entranceRc
            , ViewPager2 viewHomePager) {
        // ViewDataBinding receives the component, root and observed field count before any view
        // field is set; Java requires this call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.appBarLayout = appBarLayout;
        this.homeTabs = homeTabs;
        this.tabLayout = tabLayout;
        this.backgroundImage = backgroundImage;
        this.banner = banner;
        this.banquetInquiryLayout = banquetInquiryLayout;
        this.homePagerViewpager = homePagerViewpager;
        this.hotWordBanner = hotWordBanner;
        this.imageButton = imageButton;
        this.indicatorDrawableview = indicatorDrawableview;
        this.ivCityArrow = ivCityArrow;
        this.ivCityIcon = ivCityIcon;
        this.ivHomeHeadBg = ivHomeHeadBg;
        this.ivNewImage = ivNewImage;
        this.llActiveTv = llActiveTv;
        this.llCity = llCity;
        this.llClassificationType = llClassificationType;
        this.llSearch = llSearch;
        this.llTopBar = llTopBar;
        this.marriageBudgetLayout = marriageBudgetLayout;
        this.search = search;
        this.selectCityLayout = selectCityLayout;
        this.toolbarLayout = toolbarLayout;
        this.tvCity = tvCity;
        this.tvTabBudgetManagement = tvTabBudgetManagement;
        this.tvTabLoveHotel = tvTabLoveHotel;
        this.tvTabLoveRegister = tvTabLoveRegister;
        this.tvTabYearSelectionDate = tvTabYearSelectionDate;
        this.tvToWechatApply = tvToWechatApply;
        this.viewStatu = viewStatu;
        this.weddingDayLayout = weddingDayLayout;
        this.weddingRegistrationLayout = weddingRegistrationLayout;
        this.activeRc = activeRc;
        this.entranceRc = entranceRc;
        this.viewHomePager = viewHomePager;
    }

    /**
     * Abstract, so each subclass decides what setting the model does; null is allowed.
     */
    public abstract void setViewModel(@Nullable HsHomeViewModel viewModel);

    @Nullable
    public HsHomeViewModel getViewModel() {
        // Returns the stored model, or null before any model has been set.
        return mViewModel;
    }
}
