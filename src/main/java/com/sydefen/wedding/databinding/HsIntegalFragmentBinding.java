/*
 * Holds nine views of a layout (a TabLayout, a ViewPager2, an AppBarLayout, two Buttons, three
 * TextViews and a SignStepView) plus the HsIntegralViewModel the layout binds against. The views
 * are fixed at construction from the subclass's mapped array. The view model stays swappable
 * through setViewModel, which the subclass implements to mark the binding dirty and schedule a
 * rebind.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sydefen.wedding.pointsmall.HsIntegralViewModel;
import com.sydefen.wedding.view.SignStepView;

/**
 * Binding for hs_integal_fragment.
 */
public abstract class HsIntegalFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Button btnHelp;
    @NonNull
    public final Button btnInvite;
    @NonNull
    public final AppBarLayout ivDailyFriendsAppBar;
    @NonNull
    public final TextView signButton;
    @NonNull
    public final SignStepView stepView;
    @NonNull
    public final TextView tvgetInvete;
    @NonNull
    public final TextView tvhsfriendHelp;
    @NonNull
    public final ViewPager2 viewHomePager;
    @Bindable
    protected HsIntegralViewModel mViewModel;

    protected HsIntegalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tabLayout
            , Button btnHelp
            , Button btnInvite
            , AppBarLayout ivDailyFriendsAppBar
            , TextView signButton
            , SignStepView stepView
            , TextView tvgetInvete
            , TextView tvhsfriendHelp
            , ViewPager2 viewHomePager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.btnHelp = btnHelp;
        this.btnInvite = btnInvite;
        this.ivDailyFriendsAppBar = ivDailyFriendsAppBar;
        this.signButton = signButton;
        this.stepView = stepView;
        this.tvgetInvete = tvgetInvete;
        this.tvhsfriendHelp = tvhsfriendHelp;
        this.viewHomePager = viewHomePager;
    }

    /**
     * Implementations must store the model in mViewModel and request a rebind. Null is allowed and
     * clears the bound sign text.
     */
    public abstract void setViewModel(@Nullable HsIntegralViewModel viewModel);

    @Nullable
    public HsIntegralViewModel getViewModel() {
        return mViewModel;
    }
}
