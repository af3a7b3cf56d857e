/*
 * Exposes seventeen views of a layout as public final fields: a Toolbar, a RelativeLayout, an
 * ImageView, an EditText, a LinearLayout and twelve TextViews. The layout declares no bindable
 * variables, so callers read or write these views directly. The fields are set once by the
 * constructor and never change.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hs_integral_confirm_order_fragment.
 */
public abstract class HsIntegralConfirmOrderFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout rlReceivingAddressItem;
    @NonNull
    public final ImageView ivGoodsCover;
    @NonNull
    public final TextView tvGoodsTitle;
    @NonNull
    public final TextView tvGoodsIntegral;
    @NonNull
    public final TextView tvReduce;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvOrderFreight;
    @NonNull
    public final EditText etOrderText;
    @NonNull
    public final TextView tvActualPaymentPrice;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvNeedSelectAddress;
    @NonNull
    public final LinearLayout llConfirmAddress;
    @NonNull
    public final TextView tvCusttomName;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvDetailAdress;

    /**
     * Parameters arrive in the order in which the subclass casts slots 1 to 17 of its mapped
     * array. Because many of them share the TextView type, reordering either side can pair a field
     * with the wrong view without a compile error.
     */
    protected HsIntegralConfirmOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , RelativeLayout rlReceivingAddressItem
            , ImageView ivGoodsCover
            , TextView tvGoodsTitle
            , TextView tvGoodsIntegral
            , TextView tvReduce
            , TextView tvNumber
            , TextView tvAdd
            , TextView tvOrderFreight
            , EditText etOrderText
            , TextView tvActualPaymentPrice
            , TextView tvPay
            , TextView tvNeedSelectAddress
            , LinearLayout llConfirmAddress
            , TextView tvCusttomName
            , TextView tvPhoneNumber
            , TextView tvDetailAdress) {
        // The local field count passed up sizes the base class's table of observed objects; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.rlReceivingAddressItem = rlReceivingAddressItem;
        this.ivGoodsCover = ivGoodsCover;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvGoodsIntegral = tvGoodsIntegral;
        this.tvReduce = tvReduce;
        this.tvNumber = tvNumber;
        this.tvAdd = tvAdd;
        this.tvOrderFreight = tvOrderFreight;
        this.etOrderText = etOrderText;
        this.tvActualPaymentPrice = tvActualPaymentPrice;
        this.tvPay = tvPay;
        this.tvNeedSelectAddress = tvNeedSelectAddress;
        this.llConfirmAddress = llConfirmAddress;
        this.tvCusttomName = tvCusttomName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvDetailAdress = tvDetailAdress;
    }
}
