/*
 * Holds final references to twenty-three views of an order-confirmation layout, together with the
 * view model bound to it. A subclass finds the views, passes them to the constructor in a fixed
 * order and implements setViewModel to store the model and queue a rebind. Of all these views, the
 * subclass writes to rlReceivingAddressItem alone, giving it a click listener that forwards to the
 * view model. getViewModel returns whatever setViewModel last stored, or null.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.wedding.account.order.ensureorder.HsGoodConfirmOrderViewModel;

/**
 * Binding for hs_good_confirm_order_fragment.
 */
public abstract class HsGoodConfirmOrderFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout llConfirmAddress;
    @NonNull
    public final LinearLayout llGoodAmountOfMoney;
    @NonNull
    public final LinearLayout llHsIntegral;
    @NonNull
    public final LinearLayout llOrderCoupon;
    @NonNull
    public final LinearLayout llSettlementInformationItem;
    @NonNull
    public final LinearLayout llYuyuejinItem;
    /**
     * The one view the subclass gives a click listener. A tap on it asks the view model for page
     * index 1.
     */
    @NonNull
    public final RelativeLayout rlReceivingAddressItem;
    @NonNull
    public final TextView tvActualPaymentPrice;
    @NonNull
    public final TextView tvAdvancePaymentOffset;
    @NonNull
    public final TextView tvAdvancePaymentValue;
    @NonNull
    public final TextView tvCommodityAmountMoney;
    @NonNull
    public final TextView tvCusttomName;
    @NonNull
    public final TextView tvDetailAdress;
    @NonNull
    public final TextView tvNeedSelectAddress;
    @NonNull
    public final TextView tvOnlyCouponMoney;
    @NonNull
    public final TextView tvOrderFreight;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvSelectInteg;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewSelectInteg;
    @NonNull
    public final RecyclerView rvBussinessGoodView;
    /**
     * The subclass reads this at click time rather than at bind time, so a model set after the
     * listener was attached still receives the tap. It is null until setViewModel runs.
     */
    @Bindable
    protected HsGoodConfirmOrderViewModel mViewModel;

    /**
     * Parameters must stay in this order. The subclass fills them from its lookup array by slot,
     * taking rlReceivingAddressItem from slot 24 rather than from the run of mapped ids.
     */
    protected HsGoodConfirmOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , LinearLayout llConfirmAddress
            , LinearLayout llGoodAmountOfMoney
            , LinearLayout llHsIntegral
            , LinearLayout llOrderCoupon
            , LinearLayout llSettlementInformationItem
            , LinearLayout llYuyuejinItem
            , RelativeLayout rlReceivingAddressItem
            , TextView tvActualPaymentPrice
            , TextView tvAdvancePaymentOffset
            , TextView tvAdvancePaymentValue
            , TextView tvCommodityAmountMoney
            , TextView tvCusttomName
            , TextView tvDetailAdress
            , TextView tvNeedSelectAddress
            , TextView tvOnlyCouponMoney
            , TextView tvOrderFreight
            , TextView tvPay
            , TextView tvPhoneNumber
            , TextView tvSelectInteg
            , TextView tvTitle
            , View viewSelectInteg
            , RecyclerView rvBussinessGoodView) {
        // The subclass passes 0 here because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.llConfirmAddress = llConfirmAddress;
        this.llGoodAmountOfMoney = llGoodAmountOfMoney;
        this.llHsIntegral = llHsIntegral;
        this.llOrderCoupon = llOrderCoupon;
        this.llSettlementInformationItem = llSettlementInformationItem;
        this.llYuyuejinItem = llYuyuejinItem;
        this.rlReceivingAddressItem = rlReceivingAddressItem;
        this.tvActualPaymentPrice = tvActualPaymentPrice;
        this.tvAdvancePaymentOffset = tvAdvancePaymentOffset;
        this.tvAdvancePaymentValue = tvAdvancePaymentValue;
        this.tvCommodityAmountMoney = tvCommodityAmountMoney;
        this.tvCusttomName = tvCusttomName;
        this.tvDetailAdress = tvDetailAdress;
        this.tvNeedSelectAddress = tvNeedSelectAddress;
        this.tvOnlyCouponMoney = tvOnlyCouponMoney;
        this.tvOrderFreight = tvOrderFreight;
        this.tvPay = tvPay;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSelectInteg = tvSelectInteg;
        this.tvTitle = tvTitle;
        this.viewSelectInteg = viewSelectInteg;
        this.rvBussinessGoodView = rvBussinessGoodView;
    }

    /**
     * Implementations store the model, mark it dirty and queue a rebind.
     */
    public abstract void setViewModel(@Nullable HsGoodConfirmOrderViewModel viewModel);

    @Nullable
    public HsGoodConfirmOrderViewModel getViewModel() {
        return mViewModel;
    }
}
