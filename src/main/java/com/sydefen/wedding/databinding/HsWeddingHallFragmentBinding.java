/*
 * Declares the typed view fields and the bindable view-model slot for the wedding-hall layout. The
 * constructor only stores the nine views it is handed. HsWeddingHallFragmentBindingImpl casts them
 * out of its bindings array, passes them in, and implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydefen.wedding.hsdetail.special.weddinghall.HsWeddingHallViewModel;
import com.sydefen.wedding.view.DropDownMenu;
import com.youth.banner.Banner;

/**
 * Binding for hs_wedding_hall_fragment.
 */
public abstract class HsWeddingHallFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final DropDownMenu mDropDownMenu;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvWeddingHallView;
    /**
     * Written by the subclass's setViewModel and read by getViewModel; it holds null until a view
     * model is set.
     */
    @Bindable
    protected HsWeddingHallViewModel mViewModel;

    protected HsWeddingHallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , Toolbar toolbar
            , Banner banner
            , ImageView imageView
            , LinearLayout linearLayout
            , DropDownMenu mDropDownMenu
            , TextView toolbarTitle
            , SmartRefreshLayout refreshLayout
            , RecyclerView rvWeddingHallView) {
        // The super call must come first; _localFieldCount is passed through unchanged, and the
        // subclass gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.banner = banner;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.mDropDownMenu = mDropDownMenu;
        this.toolbarTitle = toolbarTitle;
        this.refreshLayout = refreshLayout;
        this.rvWeddingHallView = rvWeddingHallView;
    }

    /**
     * Abstract, so that storing the value, marking the dirty flag and notifying listeners all stay
     * in the subclass.
     */
    public abstract void setViewModel(@Nullable HsWeddingHallViewModel viewModel);

    @Nullable
    public HsWeddingHallViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null if it was never called.
        return mViewModel;
    }
}
