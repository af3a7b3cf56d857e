/*
 * Holds the views of the hs_points_exchangedetails_fragment layout and a @Bindable slot for the
 * points exchange details view model. HsPointsExchangedetailsFragmentBindingImpl finds the views
 * and passes them through the protected constructor. Its setViewModel makes a new model rebind the
 * exchange label, and later clicks use that model.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sydefen.wedding.pointsmall.detatil.HsPointExchangeDetailsViewModel;
import com.youth.banner.Banner;

/**
 * Binding for hs_points_exchangedetails_fragment.
 */
public abstract class HsPointsExchangedetailsFragmentBinding extends ViewDataBinding {

    /**
     * Two toolbars are held, toolbar and toolbarnodata. This class does not decide which one is
     * visible.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Toolbar toolbarnodata;
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llNodata;
    @NonNull
    public final LinearLayout llshowData;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvpriceUnit;
    /**
     * tvExchange is the only field here whose text and click listener the subclass binds. The
     * other views are only held.
     */
    @NonNull
    public final TextView tvExchange;
    @NonNull
    public final WebView webDetail;
    /**
     * Null until setViewModel runs. The subclass reads it both during a binding pass and on each
     * click.
     */
    @Bindable
    protected HsPointExchangeDetailsViewModel mViewModel;

    protected HsPointsExchangedetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , Toolbar toolbarnodata
            , Banner banner
            , LinearLayout llDetail
            , LinearLayout llNodata
            , LinearLayout llshowData
            , TextView toolbarTitle
            , TextView tvPrice
            , TextView tvpriceUnit
            , TextView tvExchange
            , WebView webDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarnodata = toolbarnodata;
        this.banner = banner;
        this.llDetail = llDetail;
        this.llNodata = llNodata;
        this.llshowData = llshowData;
        this.toolbarTitle = toolbarTitle;
        this.tvPrice = tvPrice;
        this.tvpriceUnit = tvpriceUnit;
        this.tvExchange = tvExchange;
        this.webDetail = webDetail;
    }

    public abstract void setViewModel(@Nullable HsPointExchangeDetailsViewModel viewModel);

    @Nullable
    public HsPointExchangeDetailsViewModel getViewModel() {
        return mViewModel;
    }
}
