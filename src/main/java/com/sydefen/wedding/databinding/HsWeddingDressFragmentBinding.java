/*
 * Holds the wedding-dress fragment layout's nineteen views and a bindable HsWeddingDressViewModel
 * slot. The constructor receives all nineteen views in one fixed order, after the binding
 * component, root and local field count, and stores each in a final field. The subclass implements
 * setViewModel to store a model and schedule a rebind. getViewModel reads back the stored model,
 * which stays null until one is set.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.FrameLayout;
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
import com.sydefen.wedding.hsdetail.special.weddingdress.HsWeddingDressViewModel;
import com.youth.banner.Banner;

/**
 * Binding for hs_wedding_dress_fragment.
 */
public abstract class HsWeddingDressFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar hwdToolBar;
    @NonNull
    public final TabLayout hwdTabLayout;
    /**
     * banner and bannerSetting are separate Banner instances.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final Banner bannerSetting;
    @NonNull
    public final FrameLayout flBanner;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewSearch;
    /**
     * The male and female layouts, the four group layouts and the four group TextViews are
     * separate fields. Each group name appears once as a layout and once as a TextView.
     */
    @NonNull
    public final LinearLayout weddingDressLayoutFemale;
    @NonNull
    public final LinearLayout weddingDressLayoutFgroup;
    @NonNull
    public final LinearLayout weddingDressLayoutJspgroup;
    @NonNull
    public final LinearLayout weddingDressLayoutMale;
    @NonNull
    public final LinearLayout weddingDressLayoutMgroup;
    @NonNull
    public final LinearLayout weddingDressLayoutSngroup;
    @NonNull
    public final TextView weddingDressTvFgroup;
    @NonNull
    public final TextView weddingDressTvJspgroup;
    @NonNull
    public final TextView weddingDressTvMgroup;
    @NonNull
    public final TextView weddingDressTvSngroup;
    @NonNull
    public final ViewPager2 specialDetailsPager;
    /**
     * Protected and written by the subclass's setViewModel. Code outside the class reads it
     * through getViewModel.
     */
    @Bindable
    protected HsWeddingDressViewModel mViewModel;

    /**
     * Nineteen views follow the first three arguments. Many share a type: two Banners, six
     * LinearLayouts and five TextViews. A swap at the call site compiles but binds the wrong view
     * to a field, so the subclass must pass them in exactly this order.
     */
    protected HsWeddingDressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , Toolbar hwdToolBar
            , TabLayout hwdTabLayout
            , Banner banner
            , Banner bannerSetting
            , FrameLayout flBanner
            , TextView toolbarTitle
            , View viewSearch
            , LinearLayout weddingDressLayoutFemale
            , LinearLayout weddingDressLayoutFgroup
            , LinearLayout weddingDressLayoutJspgroup
            , LinearLayout weddingDressLayoutMale
            , LinearLayout weddingDressLayoutMgroup
            , LinearLayout weddingDressLayoutSngroup
            , TextView weddingDressTvFgroup
            , TextView weddingDressTvJspgroup
            , TextView weddingDressTvMgroup
            , TextView weddingDressTvSngroup
            , ViewPager2 specialDetailsPager) {
        // The local field count goes to ViewDataBinding before any view field is assigned. It sets
        // how many observable slots the binding can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.hwdToolBar = hwdToolBar;
        this.hwdTabLayout = hwdTabLayout;
        this.banner = banner;
        this.bannerSetting = bannerSetting;
        this.flBanner = flBanner;
        this.toolbarTitle = toolbarTitle;
        this.viewSearch = viewSearch;
        this.weddingDressLayoutFemale = weddingDressLayoutFemale;
        this.weddingDressLayoutFgroup = weddingDressLayoutFgroup;
        this.weddingDressLayoutJspgroup = weddingDressLayoutJspgroup;
        this.weddingDressLayoutMale = weddingDressLayoutMale;
        this.weddingDressLayoutMgroup = weddingDressLayoutMgroup;
        this.weddingDressLayoutSngroup = weddingDressLayoutSngroup;
        this.weddingDressTvFgroup = weddingDressTvFgroup;
        this.weddingDressTvJspgroup = weddingDressTvJspgroup;
        this.weddingDressTvMgroup = weddingDressTvMgroup;
        this.weddingDressTvSngroup = weddingDressTvSngroup;
        this.specialDetailsPager = specialDetailsPager;
    }

    /**
     * The implementation decides how a null model is handled.
     */
    public abstract void setViewModel(@Nullable HsWeddingDressViewModel viewModel);

    @Nullable
    public HsWeddingDressViewModel getViewModel() {
        return mViewModel;
    }
}
