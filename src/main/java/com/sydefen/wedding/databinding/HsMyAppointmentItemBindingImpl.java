/*
 * Concrete row binding that shows an AppointmentInfo in three TextViews and puts a click listener
 * on the root LinearLayout. Each setter sets its own dirty bit and asks for a rebind.
 * executeBindings takes and clears the flag word under the lock, then applies only the parts whose
 * bits are set. Bit 0x1 is the listener, 0x2 is the item and 0x4 is a full refresh. So the
 * listener and the texts update on their own schedules.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HsMyAppointmentItemBindingImpl extends HsMyAppointmentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view carries an id, so mapBindings finds all four views by their layout markers.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1L;

    public HsMyAppointmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root LinearLayout and three TextViews: title, merchant and
        // reservation time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HsMyAppointmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each bound view's tag is cleared after lookup so its layout marker is not matched again.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is one bit above both variable flags; the masks 0x5 and 0x6 in executeBindings
            // include it, so a full refresh reapplies everything.
            mDirtyFlags = 0x4L;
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
        // Id 3 maps to the click listener and id 1 to the item; the casts throw ClassCastException
        // on a wrong type, and unknown ids return false.
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setItem((com.sydefen.core.entitiy.AppointmentInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Only the listener bit is set, so the next pass reapplies the listener and leaves the
            // texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.sydefen.core.entitiy.AppointmentInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            // Setting only 0x2 means the next pass rewrites the three texts but not the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass sets a fresh bit and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydefen.core.entitiy.AppointmentInfo item = mItem;
        java.lang.String itemMerchantTitle = null;
        java.lang.String itemGoodsTitle = null;
        java.lang.String itemReservationTime = null;
        View.OnClickListener clickListener = mClickListener;

        // 0x6 is item or full refresh. Example: after setItem alone the flags are 0x2, 0x2 & 0x6
        // is nonzero, so the texts are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // goods_title ?? casus_title: a case appointment has no goods title
                itemGoodsTitle = item.getGoods_title() != null ? item.getGoods_title() : item.getCasus_title();
                itemMerchantTitle = item.getMerchant_title();
                itemReservationTime = item.getReservation_time();
            }
        }

        // 0x5 is listener or full refresh. With only setItem called, 0x2 & 0x5 is 0, so the
        // listener is not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the item is null the three locals stay null and every TextView is set to null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGoodsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMerchantTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemReservationTime);
        }
    }
}
