/*
 * Implements the order-state detail binding by locating 49 identified views plus the root
 * LinearLayout and handing them to the abstract parent. A static table maps each layout id to a
 * slot in a bindings array. The constructor has the library fill that array, casts each slot into
 * the parent constructor, then marks everything dirty. The dirty flags are the only mutable state:
 * setViewModel and invalidateAll set bits, requestRebind schedules a pass, and executeBindings
 * clears the bits without touching any view.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsOrderStateDetailFragmentBindingImpl extends HsOrderStateDetailFragmentBinding {

    /**
     * A null value tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Index 0 is left for the
        // root, so the table runs from 1 to 49 and the array needs the 50 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.ivMerchantLogo, 4);
        sViewsWithIds.put(R.id.ivOrderState, 5);
        sViewsWithIds.put(R.id.llCopyLogisticsOrderId, 6);
        sViewsWithIds.put(R.id.llCouponCodeInformation, 7);
        sViewsWithIds.put(R.id.llHsIntegral, 8);
        sViewsWithIds.put(R.id.llhsOrderFreight, 9);
        sViewsWithIds.put(R.id.llJumpBussinessDetail, 10);
        sViewsWithIds.put(R.id.llLogisticsInformation, 11);
        sViewsWithIds.put(R.id.llOrderCoupon, 12);
        sViewsWithIds.put(R.id.llOrderMark, 13);
        sViewsWithIds.put(R.id.llReceivingAddress, 14);
        sViewsWithIds.put(R.id.llReceivingMethod, 15);
        sViewsWithIds.put(R.id.llSendTime, 16);
        sViewsWithIds.put(R.id.rlBottomOperation, 17);
        sViewsWithIds.put(R.id.spaceCouponCodeInformation, 18);
        sViewsWithIds.put(R.id.spaceLogisticsInformation, 19);
        sViewsWithIds.put(R.id.spaceReceivingAddress, 20);
        sViewsWithIds.put(R.id.toolbarTitle, 21);
        sViewsWithIds.put(R.id.tvApplyForAfterSales, 22);
        sViewsWithIds.put(R.id.tvCancel, 23);
        sViewsWithIds.put(R.id.tvCusttomName, 24);
        sViewsWithIds.put(R.id.tvDetailAdress, 25);
        sViewsWithIds.put(R.id.tvGoToPay, 26);
        sViewsWithIds.put(R.id.tvGoToPayWill, 27);
        sViewsWithIds.put(R.id.tvHsIntegral, 28);
        sViewsWithIds.put(R.id.tvLogisticsCompany, 29);
        sViewsWithIds.put(R.id.tvLogisticsOrderId, 30);
        sViewsWithIds.put(R.id.tvMerchantAddress, 31);
        sViewsWithIds.put(R.id.tvMerchantName, 32);
        sViewsWithIds.put(R.id.tvOderTotal, 33);
        sViewsWithIds.put(R.id.tvOrderAmountActuallyPaid, 34);
        sViewsWithIds.put(R.id.tvOrderCoupon, 35);
        sViewsWithIds.put(R.id.tvOrderFreight, 36);
        sViewsWithIds.put(R.id.tvOrderGoodAmount, 37);
        sViewsWithIds.put(R.id.tvOrderMark, 38);
        sViewsWithIds.put(R.id.tvOrderOrdernumber, 39);
        sViewsWithIds.put(R.id.tvOrderState, 40);
        sViewsWithIds.put(R.id.tvOrderSubtitle, 41);
        sViewsWithIds.put(R.id.tvOrdeTime, 42);
        sViewsWithIds.put(R.id.tvPhoneNumber, 43);
        sViewsWithIds.put(R.id.tvReceivingMethod, 44);
        sViewsWithIds.put(R.id.tvSendTime, 45);
        sViewsWithIds.put(R.id.tvToatalPrice, 46);
        sViewsWithIds.put(R.id.nestedScrollView, 47);
        sViewsWithIds.put(R.id.rvCouponCode, 48);
        sViewsWithIds.put(R.id.rvGoodInfoView, 49);
    }

    /**
     * The root LinearLayout sits at bindings[0]. It has no entry in the id table and is picked up
     * through its layout tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means the view model changed and 0x2 means a full refresh. The starting value of -1
     * sets every bit, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HsOrderStateDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 50-slot Object array by id or tag.
        // If a view with one of these ids is missing from the inflated layout, its slot stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private HsOrderStateDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast must match the view class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.youth.banner.Banner) bindings[2]
                , (com.youth.banner.indicator.CircleIndicator) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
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
                , (android.widget.RelativeLayout) bindings[17]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[20]
                , (android.widget.TextView) bindings[21]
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
                , (com.sydefen.wedding.view.consecutivescroller.ConsecutiveScrollerLayout) bindings[47]
                , (androidx.recyclerview.widget.RecyclerView) bindings[48]
                , (androidx.recyclerview.widget.RecyclerView) bindings[49]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, then tags the root with this
        // binding so the library can later find this object from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a freshly built binding pending and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier 0x1 bit is replaced. Nothing is lost, because
            // executeBindings only clears the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. The read happens under the same lock the writers use.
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
        // Only variable id 5 is accepted, and it is taken as the view model. Any other id returns
        // false and the value is dropped. A value of the wrong type throws ClassCastException at
        // the cast.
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
        // Stores the model, sets bit 0x1, notifies observers of property 5 and schedules a rebind.
        // No view here reads the model, so the view tree is left as it is.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observable change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags under the lock. Showing the model's data has to happen outside
            // this binding.
            mDirtyFlags = 0;
        }
    }
}
