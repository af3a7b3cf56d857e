/*
 * Connects the order-confirmation layout to its view model through a single click handler. The
 * constructor maps twenty-five slots of views, creates a PositionClickListener that calls back
 * into onItemClick, and invalidates. The first executeBindings then attaches that listener to
 * rlReceivingAddressItem. A tap reads mViewModel at that moment and posts page index 1 to it, so
 * replacing the model never requires re-attaching the listener.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.listener.PositionClickListener;

public class HsGoodConfirmOrderFragmentBindingImpl extends HsGoodConfirmOrderFragmentBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 7 and 9 to 23. rlReceivingAddressItem has no entry here; it
        // arrives in slot 24.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.llConfirmAddress, 2);
        sViewsWithIds.put(R.id.llGoodAmountOfMoney, 3);
        sViewsWithIds.put(R.id.llHsIntegral, 4);
        sViewsWithIds.put(R.id.llOrderCoupon, 5);
        sViewsWithIds.put(R.id.llSettlementInformationItem, 6);
        sViewsWithIds.put(R.id.llYuyuejinItem, 7);
        sViewsWithIds.put(R.id.tvActualPaymentPrice, 9);
        sViewsWithIds.put(R.id.tvAdvancePaymentOffset, 10);
        sViewsWithIds.put(R.id.tvAdvancePaymentValue, 11);
        sViewsWithIds.put(R.id.tvCommodityAmountMoney, 12);
        sViewsWithIds.put(R.id.tvCusttomName, 13);
        sViewsWithIds.put(R.id.tvDetailAdress, 14);
        sViewsWithIds.put(R.id.tvNeedSelectAddress, 15);
        sViewsWithIds.put(R.id.tvOnlyCouponMoney, 16);
        sViewsWithIds.put(R.id.tvOrderFreight, 17);
        sViewsWithIds.put(R.id.tvPay, 18);
        sViewsWithIds.put(R.id.tvPhoneNumber, 19);
        sViewsWithIds.put(R.id.tvSelectInteg, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
        sViewsWithIds.put(R.id.viewSelectInteg, 22);
        sViewsWithIds.put(R.id.rvBussinessGoodView, 23);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Assigned once in the constructor. It is set on rlReceivingAddressItem whenever a pass sees
     * flag 0x2.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 means the view model was replaced and 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public HsGoodConfirmOrderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots, indices 0 to 24, so that slot 24 for the address row fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private HsGoodConfirmOrderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Besides the root, the address row is the only view whose tag the constructor resets.
        this.rlReceivingAddressItem.setTag(null);
        setRootTag(root);
        // The listener is built with this binding and 1; onItemClick never reads that number.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2, the only bit executeBindings tests, so the listener is attached on the
            // first pass.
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
        // 5 selects viewModel. Any other id returns false and the model stays as it was.
        if (5 == variableId) {
            setViewModel((com.sydefen.wedding.account.order.ensureorder.HsGoodConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydefen.wedding.account.order.ensureorder.HsGoodConfirmOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets 0x1, which executeBindings does not test: the click handler reads mViewModel
            // itself, so a new model needs no view update.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 5 are told of the change before the pass is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: invalidateAll in the constructor leaves 0x2, so the first pass sets the
        // listener. After setViewModel alone the flags are 0x1, and 0x1 & 0x2 = 0, so nothing is
        // reassigned.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rlReceivingAddressItem.setOnClickListener(mCallback1);
        }
    }

    /**
     * Neither sourceId nor the clicked view is read. The model is copied to a local so the same
     * value is checked and then used.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // viewModel.postPageIndex(1): the address list
        com.sydefen.wedding.account.order.ensureorder.HsGoodConfirmOrderViewModel viewModel = mViewModel;
        // A tap before any view model is set, or after it has been set to null, does nothing.
        if (viewModel != null) {
            viewModel.postPageIndex(1);
        }
    }
}
