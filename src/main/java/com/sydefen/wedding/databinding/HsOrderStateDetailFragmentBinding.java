/*
 * Holds typed references to the views of the hs_order_state_detail_fragment layout, together with
 * a slot for the order-state view model. This abstract class only declares the view fields and the
 * model slot. HsOrderStateDetailFragmentBindingImpl finds the views and passes them into the
 * protected constructor, in the same order as its parameter list. Callers read the public final
 * view fields directly and attach a model through setViewModel, whose body lives in the subclass.
 * getViewModel returns whatever that setter last stored.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.wedding.account.order.oderstate.HsOrderStateDetailViewModel;
import com.sydefen.wedding.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Binding for hs_order_state_detail_fragment.
 */
public abstract class HsOrderStateDetailFragmentBinding extends ViewDataBinding {

    /**
     * Every view field below is public, final and marked non-null. Each is assigned once by the
     * constructor, so code holding a binding can use it without a null check as long as the
     * subclass passes a real view for each slot.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * Banner and CircleIndicator are types from the com.youth.banner library. This class only
     * holds them as references and does not connect the indicator to the banner.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final ImageView ivMerchantLogo;
    @NonNull
    public final ImageView ivOrderState;
    /**
     * The subclass casts each of these LinearLayout fields from its bindings array. If a layout
     * change swaps a container's class, that cast throws ClassCastException when the binding is
     * built.
     */
    @NonNull
    public final LinearLayout llCopyLogisticsOrderId;
    @NonNull
    public final LinearLayout llCouponCodeInformation;
    @NonNull
    public final LinearLayout llHsIntegral;
    @NonNull
    public final LinearLayout llhsOrderFreight;
    @NonNull
    public final LinearLayout llJumpBussinessDetail;
    @NonNull
    public final LinearLayout llLogisticsInformation;
    @NonNull
    public final LinearLayout llOrderCoupon;
    @NonNull
    public final LinearLayout llOrderMark;
    @NonNull
    public final LinearLayout llReceivingAddress;
    @NonNull
    public final LinearLayout llReceivingMethod;
    @NonNull
    public final LinearLayout llSendTime;
    @NonNull
    public final RelativeLayout rlBottomOperation;
    /**
     * The three space fields are typed as plain View, so any view class in the layout fits these
     * slots.
     */
    @NonNull
    public final View spaceCouponCodeInformation;
    @NonNull
    public final View spaceLogisticsInformation;
    @NonNull
    public final View spaceReceivingAddress;
    /**
     * The TextView fields keep the spelling of their layout ids, such as tvCusttomName and
     * tvToatalPrice. Renaming a field without also renaming the id and the matching subclass cast
     * breaks the positional hand-off.
     */
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvApplyForAfterSales;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCusttomName;
    @NonNull
    public final TextView tvDetailAdress;
    @NonNull
    public final TextView tvGoToPay;
    @NonNull
    public final TextView tvGoToPayWill;
    @NonNull
    public final TextView tvHsIntegral;
    @NonNull
    public final TextView tvLogisticsCompany;
    @NonNull
    public final TextView tvLogisticsOrderId;
    @NonNull
    public final TextView tvMerchantAddress;
    @NonNull
    public final TextView tvMerchantName;
    @NonNull
    public final TextView tvOderTotal;
    @NonNull
    public final TextView tvOrderAmountActuallyPaid;
    @NonNull
    public final TextView tvOrderCoupon;
    @NonNull
    public final TextView tvOrderFreight;
    @NonNull
    public final TextView tvOrderGoodAmount;
    @NonNull
    public final TextView tvOrderMark;
    @NonNull
    public final TextView tvOrderOrdernumber;
    @NonNull
    public final TextView tvOrderState;
    @NonNull
    public final TextView tvOrderSubtitle;
    @NonNull
    public final TextView tvOrdeTime;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvReceivingMethod;
    @NonNull
    public final TextView tvSendTime;
    @NonNull
    public final TextView tvToatalPrice;
    /**
     * Despite its name, nestedScrollView is typed as the app's ConsecutiveScrollerLayout.
     */
    @NonNull
    public final ConsecutiveScrollerLayout nestedScrollView;
    /**
     * This class sets no adapter or layout manager on either RecyclerView, so neither shows items
     * until someone sets them.
     */
    @NonNull
    public final RecyclerView rvCouponCode;
    @NonNull
    public final RecyclerView rvGoodInfoView;
    @Bindable
    protected HsOrderStateDetailViewModel mViewModel;

    /**
     * Takes the binding component, the root view and the count of observable local fields, then
     * one view per field in declaration order. The subclass passes 0 for the count because it
     * tracks no observable fields.
     */
    protected HsOrderStateDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , Banner banner
            , CircleIndicator indicator
            , ImageView ivMerchantLogo
            , ImageView ivOrderState
            , LinearLayout llCopyLogisticsOrderId
            , LinearLayout llCouponCodeInformation
            , LinearLayout llHsIntegral
            , LinearLayout llhsOrderFreight
            , LinearLayout llJumpBussinessDetail
            , LinearLayout llLogisticsInformation
            , LinearLayout llOrderCoupon
            , LinearLayout llOrderMark
            , LinearLayout llReceivingAddress
            , LinearLayout llReceivingMethod
            , LinearLayout llSendTime
            , RelativeLayout rlBottomOperation
            , View spaceCouponCodeInformation
            , View spaceLogisticsInformation
            , View spaceReceivingAddress
            , TextView toolbarTitle
            , TextView tvApplyForAfterSales
            , TextView tvCancel
            , TextView tvCusttomName
            , TextView tvDetailAdress
            , TextView tvGoToPay
            , TextView tvGoToPayWill
            , TextView tvHsIntegral
            , TextView tvLogisticsCompany
            , TextView tvLogisticsOrderId
            , TextView tvMerchantAddress
            , TextView tvMerchantName
            , TextView tvOderTotal
            , TextView tvOrderAmountActuallyPaid
            , TextView tvOrderCoupon
            , TextView tvOrderFreight
            , TextView tvOrderGoodAmount
            , TextView tvOrderMark
            , TextView tvOrderOrdernumber
            , TextView tvOrderState
            , TextView tvOrderSubtitle
            , TextView tvOrdeTime
            , TextView tvPhoneNumber
            , TextView tvReceivingMethod
            , TextView tvSendTime
            , TextView tvToatalPrice
            , ConsecutiveScrollerLayout nestedScrollView
            , RecyclerView rvCouponCode
            , RecyclerView rvGoodInfoView) {
        // The base ViewDataBinding is initialised first. The field assignments after it store the
        // references without any checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.banner = banner;
        this.indicator = indicator;
        this.ivMerchantLogo = ivMerchantLogo;
        this.ivOrderState = ivOrderState;
        this.llCopyLogisticsOrderId = llCopyLogisticsOrderId;
        this.llCouponCodeInformation = llCouponCodeInformation;
        this.llHsIntegral = llHsIntegral;
        this.llhsOrderFreight = llhsOrderFreight;
        this.llJumpBussinessDetail = llJumpBussinessDetail;
        this.llLogisticsInformation = llLogisticsInformation;
        this.llOrderCoupon = llOrderCoupon;
        this.llOrderMark = llOrderMark;
        this.llReceivingAddress = llReceivingAddress;
        this.llReceivingMethod = llReceivingMethod;
        this.llSendTime = llSendTime;
        this.rlBottomOperation = rlBottomOperation;
        this.spaceCouponCodeInformation = spaceCouponCodeInformation;
        this.spaceLogisticsInformation = spaceLogisticsInformation;
        this.spaceReceivingAddress = spaceReceivingAddress;
        this.toolbarTitle = toolbarTitle;
        this.tvApplyForAfterSales = tvApplyForAfterSales;
        this.tvCancel = tvCancel;
        this.tvCusttomName = tvCusttomName;
        this.tvDetailAdress = tvDetailAdress;
        this.tvGoToPay = tvGoToPay;
        this.tvGoToPayWill = tvGoToPayWill;
        this.tvHsIntegral = tvHsIntegral;
        this.tvLogisticsCompany = tvLogisticsCompany;
        this.tvLogisticsOrderId = tvLogisticsOrderId;
        this.tvMerchantAddress = tvMerchantAddress;
        this.tvMerchantName = tvMerchantName;
        this.tvOderTotal = tvOderTotal;
        this.tvOrderAmountActuallyPaid = tvOrderAmountActuallyPaid;
        this.tvOrderCoupon = tvOrderCoupon;
        this.tvOrderFreight = tvOrderFreight;
        this.tvOrderGoodAmount = tvOrderGoodAmount;
        this.tvOrderMark = tvOrderMark;
        this.tvOrderOrdernumber = tvOrderOrdernumber;
        this.tvOrderState = tvOrderState;
        this.tvOrderSubtitle = tvOrderSubtitle;
        this.tvOrdeTime = tvOrdeTime;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvReceivingMethod = tvReceivingMethod;
        this.tvSendTime = tvSendTime;
        this.tvToatalPrice = tvToatalPrice;
        this.nestedScrollView = nestedScrollView;
        this.rvCouponCode = rvCouponCode;
        this.rvGoodInfoView = rvGoodInfoView;
    }

    /**
     * Abstract so that the subclass can both store the model and mark its bindings dirty. Passing
     * null clears the slot.
     */
    public abstract void setViewModel(@Nullable HsOrderStateDetailViewModel viewModel);

    /**
     * Returns the last model given to setViewModel, or null if none was set.
     */
    @Nullable
    public HsOrderStateDetailViewModel getViewModel() {
        return mViewModel;
    }
}
