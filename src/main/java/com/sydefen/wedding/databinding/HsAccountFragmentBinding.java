/*
 * Holds the views of the account page layout as public final fields, along with the bound
 * HsAccountViewModel. The protected constructor receives the root view and each view as a
 * parameter and copies it into its field. The implementation class supplies those views and
 * provides setViewModel. Adding a view means adding it at the same place in the field list, the
 * parameter list and the assignments.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.wedding.account.HsAccountViewModel;

/**
 * Binding for hs_account_fragment. The constructor takes the views in the order HsAccountFragmentBindingImpl passes them.
 */
public abstract class HsAccountFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivDelivered;
    @NonNull
    public final ImageView ivFreshGif;
    @NonNull
    public final ImageView ivNewImage;
    @NonNull
    public final ImageView ivOrderMore;
    @NonNull
    public final ImageView ivWaitPay;
    @NonNull
    public final ImageView ivbeCommit;
    @NonNull
    public final ImageView ivbeExchange;
    @NonNull
    public final ImageView ivbeUse;
    /**
     * ll6, ll7 and ll8 are LinearLayoutCompat and ll9 is a RelativeLayout; code using them must
     * cast to or expect the type declared here.
     */
    @NonNull
    public final LinearLayoutCompat ll6;
    @NonNull
    public final LinearLayout llCollect;
    @NonNull
    public final LinearLayoutCompat ll8;
    @NonNull
    public final RelativeLayout ll9;
    @NonNull
    public final LinearLayout llFootprint;
    @NonNull
    public final LinearLayoutCompat ll7;
    @NonNull
    public final LinearLayoutCompat hsWeddingRank;
    @NonNull
    public final LinearLayout llMyEvaluation;
    @NonNull
    public final LinearLayout llPhoneNumber;
    @NonNull
    public final LinearLayoutCompat hsWeddingTall;
    @NonNull
    public final LinearLayoutCompat hsWeddingPeriodPlanning;
    @NonNull
    public final LinearLayoutCompat hsWeddingRegistration;
    @NonNull
    public final NestedScrollView accountNestedScrollview;
    /**
     * This class gives hsMineSettingRecycler no adapter or layout manager; the code using the
     * binding has to set them before any row shows.
     */
    @NonNull
    public final RecyclerView hsMineSettingRecycler;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvAppointment;
    /**
     * Declared as a TextView, not a layout, whatever its prefix suggests.
     */
    @NonNull
    public final TextView llHeaderClick;
    @NonNull
    public final TextView tvDelivered;
    @NonNull
    public final TextView tvLoginHint;
    @NonNull
    public final TextView tvNumberCoupon;
    @NonNull
    public final TextView tvNumberIntegral;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvWaitPay;
    @NonNull
    public final TextView tvbeCommit;
    @NonNull
    public final TextView tvbeExchange;
    @NonNull
    public final TextView tvbeUse;
    @NonNull
    public final LinearLayout viewHeader;
    @NonNull
    public final TextView userNameLogin;
    /**
     * Null until the implementation's setViewModel stores a model; getViewModel returns this field
     * as it stands.
     */
    @Bindable
    protected HsAccountViewModel viewModel;

    /**
     * Parameters are matched by position, not name. Swapping two of the same type, such as
     * tvWaitPay and tvDelivered, still compiles but wires each field to the other's view.
     */
    protected HsAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivAvatar
            , ImageView ivDelivered
            , ImageView ivFreshGif
            , ImageView ivNewImage
            , ImageView ivOrderMore
            , ImageView ivWaitPay
            , ImageView ivbeCommit
            , ImageView ivbeExchange
            , ImageView ivbeUse
            , LinearLayoutCompat ll6
            , LinearLayout llCollect
            , LinearLayoutCompat ll8
            , RelativeLayout ll9
            , LinearLayout llFootprint
            , LinearLayoutCompat ll7
            , LinearLayoutCompat hsWeddingRank
            , LinearLayout llMyEvaluation
            , LinearLayout llPhoneNumber
            , LinearLayoutCompat hsWeddingTall
            , LinearLayoutCompat hsWeddingPeriodPlanning
            , LinearLayoutCompat hsWeddingRegistration
            , NestedScrollView accountNestedScrollview
            , RecyclerView hsMineSettingRecycler
            , TextView textView
            , TextView tvAppointment
            , TextView llHeaderClick
            , TextView tvDelivered
            , TextView tvLoginHint
            , TextView tvNumberCoupon
            , TextView tvNumberIntegral
            , TextView tvUserName
            , TextView tvWaitPay
            , TextView tvbeCommit
            , TextView tvbeExchange
            , TextView tvbeUse
            , LinearLayout viewHeader
            , TextView userNameLogin) {
        // ViewDataBinding uses _localFieldCount to size its slots for the observable values this
        // binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter order one for one, and each final field is set once,
        // here.
        this.ivAvatar = ivAvatar;
        this.ivDelivered = ivDelivered;
        this.ivFreshGif = ivFreshGif;
        this.ivNewImage = ivNewImage;
        this.ivOrderMore = ivOrderMore;
        this.ivWaitPay = ivWaitPay;
        this.ivbeCommit = ivbeCommit;
        this.ivbeExchange = ivbeExchange;
        this.ivbeUse = ivbeUse;
        this.ll6 = ll6;
        this.llCollect = llCollect;
        this.ll8 = ll8;
        this.ll9 = ll9;
        this.llFootprint = llFootprint;
        this.ll7 = ll7;
        this.hsWeddingRank = hsWeddingRank;
        this.llMyEvaluation = llMyEvaluation;
        this.llPhoneNumber = llPhoneNumber;
        this.hsWeddingTall = hsWeddingTall;
        this.hsWeddingPeriodPlanning = hsWeddingPeriodPlanning;
        this.hsWeddingRegistration = hsWeddingRegistration;
        this.accountNestedScrollview = accountNestedScrollview;
        this.hsMineSettingRecycler = hsMineSettingRecycler;
        this.textView = textView;
        this.tvAppointment = tvAppointment;
        this.llHeaderClick = llHeaderClick;
        this.tvDelivered = tvDelivered;
        this.tvLoginHint = tvLoginHint;
        this.tvNumberCoupon = tvNumberCoupon;
        this.tvNumberIntegral = tvNumberIntegral;
        this.tvUserName = tvUserName;
        this.tvWaitPay = tvWaitPay;
        this.tvbeCommit = tvbeCommit;
        this.tvbeExchange = tvbeExchange;
        this.tvbeUse = tvbeUse;
        this.viewHeader = viewHeader;
        this.userNameLogin = userNameLogin;
    }

    public abstract void setViewModel(@Nullable HsAccountViewModel viewModel);

    /**
     * Returns the stored model, or null while none has been set.
     */
    @Nullable
    public HsAccountViewModel getViewModel() {
        return viewModel;
    }
}
