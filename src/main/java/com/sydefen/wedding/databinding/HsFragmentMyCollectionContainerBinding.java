/*
 * Holds final references to ten views of the hs_fragment_my_collection_container layout, so
 * callers can reach them without findViewById. A subclass looks the views up and hands them to the
 * protected constructor. The constructor stores each argument once, and the fields never change
 * after that.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for hs_fragment_my_collection_container.
 */
public abstract class HsFragmentMyCollectionContainerBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout llNodata;
    @NonNull
    public final LinearLayout llshowData;
    @NonNull
    public final LinearLayout llTitleTip;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvAdmin;
    @NonNull
    public final TextView tvGoCollect;
    @NonNull
    public final TextView tvTotalCount;
    @NonNull
    public final ViewPager2 viewHomePager;

    /**
     * Parameters must arrive in the same order as the subclass casts its bindings array slots 1
     * through 10. Swapping two arguments of the same type, such as two TextViews, would still
     * compile but bind the wrong view to each field.
     */
    protected HsFragmentMyCollectionContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TabLayout tabLayout
            , LinearLayout llNodata
            , LinearLayout llshowData
            , LinearLayout llTitleTip
            , TextView toolbarTitle
            , TextView tvAdmin
            , TextView tvGoCollect
            , TextView tvTotalCount
            , ViewPager2 viewHomePager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.llNodata = llNodata;
        this.llshowData = llshowData;
        this.llTitleTip = llTitleTip;
        this.toolbarTitle = toolbarTitle;
        this.tvAdmin = tvAdmin;
        this.tvGoCollect = tvGoCollect;
        this.tvTotalCount = tvTotalCount;
        this.viewHomePager = viewHomePager;
    }
}
