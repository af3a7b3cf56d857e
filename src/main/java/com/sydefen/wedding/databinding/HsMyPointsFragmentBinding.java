/*
 * Gives typed access to six views of its layout: a toolbar, tabs, three TextViews and a
 * ViewPager2. It also holds the HsMyPointViewModel that supplies text for one more view. That view
 * has no field here: the subclass observes the model's integral LiveData and writes the value into
 * it. Callers therefore set the view model, and a lifecycle owner for the LiveData to be observed,
 * and reach the other views through these fields.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sydefen.wedding.pointsmall.HsMyPointViewModel;

/**
 * Binding for hs_my_points_fragment.
 */
public abstract class HsMyPointsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView pointRule;
    @NonNull
    public final TextView tvPointTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 mypointPager;
    /**
     * Set by the subclass's setViewModel and read there on each binding pass.
     */
    @Bindable
    protected HsMyPointViewModel mViewModel;

    protected HsMyPointsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TabLayout tabLayout
            , TextView pointRule
            , TextView tvPointTip
            , TextView tvTitle
            , ViewPager2 mypointPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.pointRule = pointRule;
        this.tvPointTip = tvPointTip;
        this.tvTitle = tvTitle;
        this.mypointPager = mypointPager;
    }

    public abstract void setViewModel(@Nullable HsMyPointViewModel viewModel);

    @Nullable
    public HsMyPointViewModel getViewModel() {
        return mViewModel;
    }
}
