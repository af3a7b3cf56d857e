/*
 * Exposes eighteen views of hs_fragment_shopping_car as final fields. They are one Toolbar, one
 * SwitchIosNeedChangeButton, three LinearLayouts, one RelativeLayout, ten TextViews, one
 * RecyclerView and one SmartRefreshLayout. HsFragmentShoppingCarBindingImpl finds them by id and
 * passes them to the protected constructor, which assigns each once; the fields never change
 * afterward.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydefen.wedding.view.SwitchIosNeedChangeButton;

/**
 * Binding for hs_fragment_shopping_car.
 */
public abstract class HsFragmentShoppingCarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    /**
     * Typed as the app's SwitchIosNeedChangeButton, so the view passed for cbBox must be that
     * class.
     */
    @NonNull
    public final SwitchIosNeedChangeButton cbBox;
    @NonNull
    public final LinearLayout llTotal;
    @NonNull
    public final TextView nestEmptyView;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvAdmin;
    @NonNull
    public final TextView tvAllSelect;
    @NonNull
    public final TextView tvCurrentPrice;
    @NonNull
    public final TextView tvGoCollect;
    @NonNull
    public final TextView tvInCollect;
    @NonNull
    public final TextView tvInDelect;
    @NonNull
    public final TextView tvSettlement;
    @NonNull
    public final TextView tvTotalCount;
    @NonNull
    public final RecyclerView rvShoppingbuy;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final LinearLayout llAdminState;
    @NonNull
    public final LinearLayout llCollectInfo;

    /**
     * Ten TextView parameters run from nestEmptyView to tvTotalCount, with only rlBottom between
     * the first two. Because they share a type, a reordering compiles cleanly but binds fields to
     * the wrong views. Their order must therefore track the Impl's slots 4 and 6 through 14.
     */
    protected HsFragmentShoppingCarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , SwitchIosNeedChangeButton cbBox
            , LinearLayout llTotal
            , TextView nestEmptyView
            , RelativeLayout rlBottom
            , TextView toolbarTitle
            , TextView tvAdmin
            , TextView tvAllSelect
            , TextView tvCurrentPrice
            , TextView tvGoCollect
            , TextView tvInCollect
            , TextView tvInDelect
            , TextView tvSettlement
            , TextView tvTotalCount
            , RecyclerView rvShoppingbuy
            , SmartRefreshLayout smartRefreshLayout
            , LinearLayout llAdminState
            , LinearLayout llCollectInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.cbBox = cbBox;
        this.llTotal = llTotal;
        this.nestEmptyView = nestEmptyView;
        this.rlBottom = rlBottom;
        this.toolbarTitle = toolbarTitle;
        this.tvAdmin = tvAdmin;
        this.tvAllSelect = tvAllSelect;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvGoCollect = tvGoCollect;
        this.tvInCollect = tvInCollect;
        this.tvInDelect = tvInDelect;
        this.tvSettlement = tvSettlement;
        this.tvTotalCount = tvTotalCount;
        this.rvShoppingbuy = rvShoppingbuy;
        this.smartRefreshLayout = smartRefreshLayout;
        // The last two LinearLayouts come from slots 17 and 18, after the refresh layout, not next
        // to llTotal at slot 3.
        this.llAdminState = llAdminState;
        this.llCollectInfo = llCollectInfo;
    }
}
