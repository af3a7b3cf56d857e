/*
 * Holds typed references to the views of a layout built around a Banner, an AppBarLayout, tabs and
 * two toolbars, plus an optional HsGoodsDetailsViewModel, so callers reach each view through a
 * field instead of looking it up by id. A concrete subclass supplies every view through the
 * protected constructor. That constructor hands the binding component, root view and observed
 * field count to ViewDataBinding, then stores each view in a final field. The view model is set
 * through the abstract setViewModel, which the subclass implements, and is read back through
 * getViewModel. No data is applied to views here; that work is left to the subclass.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sydefen.wedding.hsdetail.HsGoodsDetailsViewModel;
import com.sydefen.wedding.view.DragView;
import com.sydefen.wedding.view.shape.ShapeTextView;
import com.youth.banner.Banner;

/**
 * Binding for hs_goods_details_fragment. The constructor takes the views in the order HsGoodsDetailsFragmentBindingImpl passes them.
 */
public abstract class HsGoodsDetailsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final DragView dragView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout llMerchant;
    @NonNull
    public final FrameLayout flSelectType;
    @NonNull
    public final ImageView ivMerLogo;
    @NonNull
    public final ImageView ivSecondAction;
    @NonNull
    public final ImageView ivCollectioned;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivThirdAction;
    @NonNull
    public final LinearLayout llAdvancePayment;
    @NonNull
    public final LinearLayout llGoodPreSale;
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final LinearLayout llNodata;
    @NonNull
    public final LinearLayout llPhoneCall;
    /**
     * Declared as the appcompat LinearLayoutCompat, not android.widget.LinearLayout like most ll
     * fields, so code that casts it or builds layout params for its children must use the compat
     * types.
     */
    @NonNull
    public final LinearLayoutCompat llScheduleAdvancePayment;
    @NonNull
    public final LinearLayout llScheduledDelivery;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llShoppingBuy;
    @NonNull
    public final LinearLayout llactivityno99;
    /**
     * Despite the ll prefix this is a RelativeLayout, so its children take
     * RelativeLayout.LayoutParams.
     */
    @NonNull
    public final RelativeLayout llshowData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlShopCar;
    @NonNull
    public final RelativeLayout rlValueformoneypresale;
    /**
     * A second RecyclerView, separate from recyclerView; each needs its own adapter and layout
     * manager.
     */
    @NonNull
    public final RecyclerView rvReserveTimeLine;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final TextView teOrderBussiness;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final TextView tvFourthAction;
    @NonNull
    public final TextView tvFifthAction;
    @NonNull
    public final TextView textView39;
    @NonNull
    public final TextView textView40;
    /**
     * The appcompat Toolbar, not android.widget.Toolbar; it and toolbarnodata are distinct
     * instances, so changes made to one do not reach the other.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * Typed as ShapeTextView from the app's view.shape package rather than TextView, so callers
     * get that class's API through this field.
     */
    @NonNull
    public final ShapeTextView toolbarTitle;
    @NonNull
    public final Toolbar toolbarnodata;
    @NonNull
    public final TextView tvActivityWillFinish;
    @NonNull
    public final TextView tvMerAddress;
    /**
     * Although named with tv, this is a LinearLayoutCompat container, so it has no setText and
     * cannot take text directly.
     */
    @NonNull
    public final LinearLayoutCompat tvAdvancePaymentDeduction;
    @NonNull
    public final TextView tvCurrentPrice;
    @NonNull
    public final TextView tvGoodsPaymentMoney;
    @NonNull
    public final TextView tvGoodsPaymentPrice;
    @NonNull
    public final TextView tvSixthAction;
    @NonNull
    public final TextView tvHourse;
    @NonNull
    public final TextView tvMerName;
    @NonNull
    public final TextView tvMinute;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSaleTip;
    @NonNull
    public final TextView tvScheduleAdvancePayment;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvSelectTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvtitleTip;
    /**
     * An ImageView, despite the view prefix.
     */
    @NonNull
    public final ImageView viewselfSupport;
    @NonNull
    public final TextView tvHotIcon;
    @Bindable
    protected HsGoodsDetailsViewModel viewModel;

    /**
     * Views arrive as positional arguments, and many neighbours share a type, such as the long
     * runs of TextView slots. Swapping two arguments of the same type still compiles but wires the
     * wrong view into a field, so a caller's argument order must match this parameter list
     * exactly.
     */
    protected HsGoodsDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DragView dragView
            , AppBarLayout appBarLayout
            , Banner banner
            , LinearLayout llMerchant
            , FrameLayout flSelectType
            , ImageView ivMerLogo
            , ImageView ivSecondAction
            , ImageView ivCollectioned
            , ImageView ivImage
            , ImageView ivThirdAction
            , LinearLayout llAdvancePayment
            , LinearLayout llGoodPreSale
            , LinearLayout llMessage
            , LinearLayout llNodata
            , LinearLayout llPhoneCall
            , LinearLayoutCompat llScheduleAdvancePayment
            , LinearLayout llScheduledDelivery
            , LinearLayout llShare
            , LinearLayout llShoppingBuy
            , LinearLayout llactivityno99
            , RelativeLayout llshowData
            , RecyclerView recyclerView
            , RelativeLayout rlShopCar
            , RelativeLayout rlValueformoneypresale
            , RecyclerView rvReserveTimeLine
            , TabLayout tablayout
            , TextView teOrderBussiness
            , TextView textView35
            , TextView tvFourthAction
            , TextView tvFifthAction
            , TextView textView39
            , TextView textView40
            , Toolbar toolbar
            , CollapsingToolbarLayout toolbarLayout
            , ShapeTextView toolbarTitle
            , Toolbar toolbarnodata
            , TextView tvActivityWillFinish
            , TextView tvMerAddress
            , LinearLayoutCompat tvAdvancePaymentDeduction
            , TextView tvCurrentPrice
            , TextView tvGoodsPaymentMoney
            , TextView tvGoodsPaymentPrice
            , TextView tvSixthAction
            , TextView tvHourse
            , TextView tvMerName
            , TextView tvMinute
            , TextView tvPrice
            , TextView tvSaleTip
            , TextView tvScheduleAdvancePayment
            , TextView tvSecond
            , TextView tvSelectTip
            , TextView tvTitle
            , TextView tvType
            , TextView tvtitleTip
            , ImageView viewselfSupport
            , TextView tvHotIcon) {
        // Java requires the super call first; ViewDataBinding keeps the binding component and root
        // and reserves listener slots for _localFieldCount observable fields before any view field
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.dragView = dragView;
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.llMerchant = llMerchant;
        this.flSelectType = flSelectType;
        this.ivMerLogo = ivMerLogo;
        this.ivSecondAction = ivSecondAction;
        this.ivCollectioned = ivCollectioned;
        this.ivImage = ivImage;
        this.ivThirdAction = ivThirdAction;
        this.llAdvancePayment = llAdvancePayment;
        this.llGoodPreSale = llGoodPreSale;
        this.llMessage = llMessage;
        this.llNodata = llNodata;
        this.llPhoneCall = llPhoneCall;
        this.llScheduleAdvancePayment = llScheduleAdvancePayment;
        this.llScheduledDelivery = llScheduledDelivery;
        this.llShare = llShare;
        this.llShoppingBuy = llShoppingBuy;
        this.llactivityno99 = llactivityno99;
        this.llshowData = llshowData;
        this.recyclerView = recyclerView;
        this.rlShopCar = rlShopCar;
        this.rlValueformoneypresale = rlValueformoneypresale;
        this.rvReserveTimeLine = rvReserveTimeLine;
        this.tablayout = tablayout;
        this.teOrderBussiness = teOrderBussiness;
        this.textView35 = textView35;
        this.tvFourthAction = tvFourthAction;
        this.tvFifthAction = tvFifthAction;
        this.textView39 = textView39;
        this.textView40 = textView40;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitle = toolbarTitle;
        this.toolbarnodata = toolbarnodata;
        this.tvActivityWillFinish = tvActivityWillFinish;
        this.tvMerAddress = tvMerAddress;
        this.tvAdvancePaymentDeduction = tvAdvancePaymentDeduction;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvGoodsPaymentMoney = tvGoodsPaymentMoney;
        this.tvGoodsPaymentPrice = tvGoodsPaymentPrice;
        this.tvSixthAction = tvSixthAction;
        this.tvHourse = tvHourse;
        this.tvMerName = tvMerName;
        this.tvMinute = tvMinute;
        this.tvPrice = tvPrice;
        this.tvSaleTip = tvSaleTip;
        this.tvScheduleAdvancePayment = tvScheduleAdvancePayment;
        this.tvSecond = tvSecond;
        this.tvSelectTip = tvSelectTip;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvtitleTip = tvtitleTip;
        this.viewselfSupport = viewselfSupport;
        this.tvHotIcon = tvHotIcon;
    }

    public abstract void setViewModel(@Nullable HsGoodsDetailsViewModel viewModel);

    @Nullable
    public HsGoodsDetailsViewModel getViewModel() {
        // Returns the field as it stands, which stays null until a subclass's setViewModel assigns
        // it.
        return viewModel;
    }
}
