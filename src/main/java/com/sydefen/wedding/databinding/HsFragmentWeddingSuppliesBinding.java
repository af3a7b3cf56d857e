/*
 * Holds final references to eleven views of a layout, together with the view model the layout is
 * bound to. The views include an app bar, tabs, a banner, a search row, an image and a text label,
 * a refresh layout, a list and a pager. A subclass looks the views up, passes them to the
 * constructor in a fixed order and implements setViewModel. setViewModel stores mViewModel and
 * queues a rebind, and getViewModel reads the stored value back.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydefen.wedding.weddingsupplies.WeddingSuppliesViewModel;
import com.youth.banner.Banner;

/**
 * Binding for hs_fragment_wedding_supplies.
 */
public abstract class HsFragmentWeddingSuppliesBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TabLayout homeTabs;
    @NonNull
    public final Banner hotBanner;
    @NonNull
    public final ImageView ivShoppingCar;
    @NonNull
    public final LinearLayout llBanner;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final RecyclerView recommendView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ViewPager2 viewHomePager;
    @NonNull
    public final TextView tvShoppingCar;
    /**
     * Written only by setViewModel. It is null until that call and may be set back to null.
     */
    @Bindable
    protected WeddingSuppliesViewModel mViewModel;

    protected HsFragmentWeddingSuppliesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , TabLayout homeTabs
            , Banner hotBanner
            , ImageView ivShoppingCar
            , LinearLayout llBanner
            , LinearLayout llSearch
            , TextView searchText
            , RecyclerView recommendView
            , SmartRefreshLayout refreshLayout
            , ViewPager2 viewHomePager
            , TextView tvShoppingCar) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // uses one slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.homeTabs = homeTabs;
        this.hotBanner = hotBanner;
        this.ivShoppingCar = ivShoppingCar;
        this.llBanner = llBanner;
        this.llSearch = llSearch;
        this.searchText = searchText;
        this.recommendView = recommendView;
        this.refreshLayout = refreshLayout;
        this.viewHomePager = viewHomePager;
        this.tvShoppingCar = tvShoppingCar;
    }

    /**
     * Implementations must store the model and queue a rebind, so that bound views pick up its
     * values.
     */
    public abstract void setViewModel(@Nullable WeddingSuppliesViewModel viewModel);

    @Nullable
    public WeddingSuppliesViewModel getViewModel() {
        return mViewModel;
    }
}
