package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsOrderStateDetailFragmentBindingImpl extends HsOrderStateDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.doubleMoney, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.ivMerchantLogo, 5);
        sViewsWithIds.put(R.id.ivOrderState, 6);
        sViewsWithIds.put(R.id.llCopyLogisticsOrderId, 7);
        sViewsWithIds.put(R.id.llCouponCodeInformation, 8);
        sViewsWithIds.put(R.id.llHsIntegral, 9);
        sViewsWithIds.put(R.id.llhsOrderFreight, 10);
        sViewsWithIds.put(R.id.llJumpBussinessDetail, 11);
        sViewsWithIds.put(R.id.llLogisticsInformation, 12);
        sViewsWithIds.put(R.id.llOrderCoupon, 13);
        sViewsWithIds.put(R.id.llOrderMark, 14);
        sViewsWithIds.put(R.id.llReceivingAddress, 15);
        sViewsWithIds.put(R.id.llReceivingMethod, 16);
        sViewsWithIds.put(R.id.llSendTime, 17);
        sViewsWithIds.put(R.id.rlBottomOperation, 18);
        sViewsWithIds.put(R.id.spaceCouponCodeInformation, 19);
        sViewsWithIds.put(R.id.spaceLogisticsInformation, 20);
        sViewsWithIds.put(R.id.spaceReceivingAddress, 21);
        sViewsWithIds.put(R.id.toolbarTitle, 22);
        sViewsWithIds.put(R.id.tvApplyForAfterSales, 23);
        sViewsWithIds.put(R.id.tvCancel, 24);
        sViewsWithIds.put(R.id.tvCusttomName, 25);
        sViewsWithIds.put(R.id.tvDetailAdress, 26);
        sViewsWithIds.put(R.id.tvGoToPay, 27);
        sViewsWithIds.put(R.id.tvGoToPayWill, 28);
        sViewsWithIds.put(R.id.tvHsIntegral, 29);
        sViewsWithIds.put(R.id.tvLogisticsCompany, 30);
        sViewsWithIds.put(R.id.tvLogisticsOrderId, 31);
        sViewsWithIds.put(R.id.tvMerchantAddress, 32);
        sViewsWithIds.put(R.id.tvMerchantName, 33);
        sViewsWithIds.put(R.id.tvOderTotal, 34);
        sViewsWithIds.put(R.id.tvOrderAmountActuallyPaid, 35);
        sViewsWithIds.put(R.id.tvOrderCoupon, 36);
        sViewsWithIds.put(R.id.tvOrderFreight, 37);
        sViewsWithIds.put(R.id.tvOrderGoodAmount, 38);
        sViewsWithIds.put(R.id.tvOrderMark, 39);
        sViewsWithIds.put(R.id.tvOrderOrdernumber, 40);
        sViewsWithIds.put(R.id.tvOrderState, 41);
        sViewsWithIds.put(R.id.tvOrderSubtitle, 42);
        sViewsWithIds.put(R.id.tvOrdeTime, 43);
        sViewsWithIds.put(R.id.tvPhoneNumber, 44);
        sViewsWithIds.put(R.id.tvReceivingMethod, 45);
        sViewsWithIds.put(R.id.tvSendTime, 46);
        sViewsWithIds.put(R.id.tvToatalPrice, 47);
        sViewsWithIds.put(R.id.nestedScrollView, 48);
        sViewsWithIds.put(R.id.rvCouponCode, 49);
        sViewsWithIds.put(R.id.rvGoodInfoView, 50);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HsOrderStateDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private HsOrderStateDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.youth.banner.Banner) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[47]
                , (com.sydefen.wedding.view.consecutivescroller.ConsecutiveScrollerLayout) bindings[48]
                , (androidx.recyclerview.widget.RecyclerView) bindings[49]
                , (androidx.recyclerview.widget.RecyclerView) bindings[50]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.sydefen.wedding.account.order.oderstate.HsOrderStateDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydefen.wedding.account.order.oderstate.HsOrderStateDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
