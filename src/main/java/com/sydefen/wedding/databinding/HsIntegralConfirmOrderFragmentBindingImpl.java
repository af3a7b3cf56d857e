/*
 * Resolves seventeen ids in one pass over the inflated tree and casts each found view to the type
 * its field expects. With no variables and no observed fields, the dirty-flag lifecycle still
 * runs, but executeBindings only clears the flag. Every update to these views is therefore made by
 * callers through the public fields.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsIntegralConfirmOrderFragmentBindingImpl extends HsIntegralConfirmOrderFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indexes cast in the constructor; slot 0
        // stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rlReceivingAddressItem, 2);
        sViewsWithIds.put(R.id.ivGoodsCover, 3);
        sViewsWithIds.put(R.id.tvGoodsTitle, 4);
        sViewsWithIds.put(R.id.tvGoodsIntegral, 5);
        sViewsWithIds.put(R.id.tvReduce, 6);
        sViewsWithIds.put(R.id.tvNumber, 7);
        sViewsWithIds.put(R.id.tvAdd, 8);
        sViewsWithIds.put(R.id.tvOrderFreight, 9);
        sViewsWithIds.put(R.id.etOrderText, 10);
        sViewsWithIds.put(R.id.tvActualPaymentPrice, 11);
        sViewsWithIds.put(R.id.tvPay, 12);
        sViewsWithIds.put(R.id.tvNeedSelectAddress, 13);
        sViewsWithIds.put(R.id.llConfirmAddress, 14);
        sViewsWithIds.put(R.id.tvCusttomName, 15);
        sViewsWithIds.put(R.id.tvPhoneNumber, 16);
        sViewsWithIds.put(R.id.tvDetailAdress, 17);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HsIntegralConfirmOrderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the 17 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private HsIntegralConfirmOrderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the layout's view type. If a view with one of these ids has another
        // type, construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]);
        // The root must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so later lookups from the view return this
        // object.
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for any id yet stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind through here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, which makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
