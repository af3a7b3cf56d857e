/*
 * Exposes the seventeen views of hs_search_fragment as final public fields and holds the
 * HsSearchViewModel the layout binds against. The subclass constructor fills every view field
 * once. The view model, by contrast, can be replaced at any time through setViewModel, which the
 * subclass implements to mark the binding dirty and schedule a rebind. getViewModel returns
 * whatever was set last, including null.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sydefen.core.cyflowlayout.FlowLayout;
import com.sydefen.wedding.search.HsSearchViewModel;

/**
 * Binding for hs_search_fragment.
 */
public abstract class HsSearchFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FlowLayout fl;
    @NonNull
    public final FlowLayout flhot;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llSearchHistory;
    @NonNull
    public final LinearLayout llSearchSuccess;
    @NonNull
    public final EditText searchView;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvClassify;
    @NonNull
    public final TextView tvSearchHot;
    @NonNull
    public final TextView tvSearchRecytely;
    @NonNull
    public final RecyclerView rcSearchInfoList;
    @NonNull
    public final ViewPager2 searchViewPager;
    @Bindable
    protected HsSearchViewModel mViewModel;

    protected HsSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TabLayout tabLayout
            , FlowLayout fl
            , FlowLayout flhot
            , ImageView ivBack
            , ImageView ivClose
            , LinearLayout llSearchHistory
            , LinearLayout llSearchSuccess
            , EditText searchView
            , TextView toolbarTitle
            , TextView tvArea
            , TextView tvCity
            , TextView tvClassify
            , TextView tvSearchHot
            , TextView tvSearchRecytely
            , RecyclerView rcSearchInfoList
            , ViewPager2 searchViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.fl = fl;
        this.flhot = flhot;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.llSearchHistory = llSearchHistory;
        this.llSearchSuccess = llSearchSuccess;
        this.searchView = searchView;
        this.toolbarTitle = toolbarTitle;
        this.tvArea = tvArea;
        this.tvCity = tvCity;
        this.tvClassify = tvClassify;
        this.tvSearchHot = tvSearchHot;
        this.tvSearchRecytely = tvSearchRecytely;
        this.rcSearchInfoList = rcSearchInfoList;
        this.searchViewPager = searchViewPager;
    }

    /**
     * The implementation stores the model, flags it as changed and requests a rebind; null is
     * accepted, and the next pass then binds a null keyword to the search field.
     */
    public abstract void setViewModel(@Nullable HsSearchViewModel viewModel);

    /**
     * Returns the last model passed to setViewModel, or null if none has been set.
     */
    @Nullable
    public HsSearchViewModel getViewModel() {
        return mViewModel;
    }
}
