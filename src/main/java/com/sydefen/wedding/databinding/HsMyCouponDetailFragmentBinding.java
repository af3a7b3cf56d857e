/*
 * Abstract binding for a coupon-detail screen that exposes eleven id-bearing views as final public
 * references and keeps the attached view model. The views are a toolbar, three images, a
 * container, and several text fields for the title, the copy action and the fitting goods and
 * merchant. A concrete subclass finds the views in the inflated layout and passes them to the
 * constructor in a fixed order. It also binds the model's LiveData values to the texts, so callers
 * mostly reach the views directly and attach the model through setViewModel.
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

import com.sydefen.wedding.account.mycoupon.HsMyCouponDetailViewModel;

/**
 * Binding for hs_my_coupon_detail_fragment.
 */
public abstract class HsMyCouponDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView ivCopyOrder;
    @NonNull
    public final ImageView ivCoupon;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final LinearLayout llFitGood;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvCopy;
    /**
     * Besides being reachable here, this text is also filled by the binding from the model's
     * usedNumber value.
     */
    @NonNull
    public final TextView tvCopyOrder;
    @NonNull
    public final TextView tvFitGood;
    @NonNull
    public final TextView tvFitMerchant;
    @NonNull
    public final TextView tvTitle;
    /**
     * Assigned only by the subclass's setViewModel; replacing it makes the subclass drop its old
     * LiveData observers and register the new model's.
     */
    @Bindable
    protected HsMyCouponDetailViewModel mViewModel;

    protected HsMyCouponDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , ImageView ivCopyOrder
            , ImageView ivCoupon
            , ImageView ivQrCode
            , LinearLayout llFitGood
            , TextView toolbarTitle
            , TextView tvCopy
            , TextView tvCopyOrder
            , TextView tvFitGood
            , TextView tvFitMerchant
            , TextView tvTitle) {
        // The base is initialised with the local field count the subclass supplies before the view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.ivCopyOrder = ivCopyOrder;
        this.ivCoupon = ivCoupon;
        this.ivQrCode = ivQrCode;
        this.llFitGood = llFitGood;
        this.toolbarTitle = toolbarTitle;
        this.tvCopy = tvCopy;
        this.tvCopyOrder = tvCopyOrder;
        this.tvFitGood = tvFitGood;
        this.tvFitMerchant = tvFitMerchant;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind; null clears the bound
     * texts.
     */
    public abstract void setViewModel(@Nullable HsMyCouponDetailViewModel viewModel);

    @Nullable
    public HsMyCouponDetailViewModel getViewModel() {
        return mViewModel;
    }
}
