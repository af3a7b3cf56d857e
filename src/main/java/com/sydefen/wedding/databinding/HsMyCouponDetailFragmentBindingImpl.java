/*
 * Concrete binding that maps fourteen views from the inflated coupon-detail layout and ties three
 * String LiveData values from the view model to three TextViews. Those values are the title, the
 * amount and usedNumber. The flag word holds one bit per LiveData (0x1, 0x2, 0x4), one for the
 * model (0x8) and one for a full refresh (0x10). A new model or any LiveData change sets bits and
 * schedules a rebind. executeBindings then re-reads only the affected LiveData, re-registers its
 * observer slot and writes its current value. LiveData updates reach the binding only while the
 * binding observes them, which data binding does once a lifecycle owner is set.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsMyCouponDetailFragmentBindingImpl extends HsMyCouponDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 11 follow these ids; slots 12 and 13 are bound texts
        // without ids, found by their layout markers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivCopyOrder, 2);
        sViewsWithIds.put(R.id.ivCoupon, 3);
        sViewsWithIds.put(R.id.ivQrCode, 4);
        sViewsWithIds.put(R.id.llFitGood, 5);
        sViewsWithIds.put(R.id.toolbarTitle, 6);
        sViewsWithIds.put(R.id.tvCopy, 7);
        sViewsWithIds.put(R.id.tvCopyOrder, 8);
        sViewsWithIds.put(R.id.tvFitGood, 9);
        sViewsWithIds.put(R.id.tvFitMerchant, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * All bits are set until invalidateAll narrows the value to 0x10 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public HsMyCouponDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, eleven id-bearing views and the two unnamed title and amount texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HsMyCouponDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots: title, amount and usedNumber.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        // tvCopyOrder both has an id and shows a bound value, so its layout marker tag is cleared
        // like the unnamed views'.
        this.tvCopyOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is above every other flag and appears in all three masks in executeBindings, so
            // a full refresh rereads all three values.
            mDirtyFlags = 0x10L;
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
        // Only id 5 is taken, as the view model; a wrong type throws ClassCastException, and other
        // ids return false.
        if (5 == variableId) {
            setViewModel((com.sydefen.wedding.account.mycoupon.HsMyCouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydefen.wedding.account.mycoupon.HsMyCouponDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in all three masks, so a new model re-reads and re-registers every LiveData
            // on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields: 0 viewModel.title, 1 viewModel.amount, 2 viewModel.usedNumber (the coupon number to copy).
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 only ever being registered with the title's
                // MediatorLiveData in executeBindings.
                return onChangeViewModel((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId, 0x1L);
            case 1 :
                return onChangeViewModel((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId, 0x2L);
            case 2 :
                return onChangeViewModel((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId, 0x4L);
        }
        return false;
    }
    private boolean onChangeViewModel(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelField, int fieldId, long flag) {
        // Only fieldId 0, the whole-value change that LiveData reports, marks the slot dirty;
        // returning true lets the base schedule a rebind. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The word is copied and reset under the lock, so a change that arrives mid-pass sets
            // a new bit and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydefen.wedding.account.mycoupon.HsMyCouponDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelAmount = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelUsedNumber = null;

        // 0x19 is title, model or full refresh. Example: the title LiveData emits, onFieldChange
        // sets 0x1, 0x1 & 0x19 is nonzero, and only the title is re-read.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // Moves observer slot 0 onto the current title LiveData, dropping the old one; a null
            // model passes null and leaves the slot unobserved.
            updateLiveDataRegistration(0, viewModelTitle);
            // With no model or LiveData the text is set to null; otherwise the LiveData's current
            // value, which may itself be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTitle != null ? viewModelTitle.getValue() : null);
        }
        // 0x1a is amount, model or full refresh. A title-only change, 0x1 & 0x1a, is 0, so the
        // amount is left as it is.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.amount
                viewModelAmount = viewModel.getAmount();
            }
            updateLiveDataRegistration(1, viewModelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelAmount != null ? viewModelAmount.getValue() : null);
        }
        // 0x1c is usedNumber, model or full refresh; its value goes to tvCopyOrder through
        // observer slot 2.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.usedNumber
                viewModelUsedNumber = viewModel.getUsedNumber();
            }
            updateLiveDataRegistration(2, viewModelUsedNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCopyOrder, viewModelUsedNumber != null ? viewModelUsedNumber.getValue() : null);
        }
    }
}
