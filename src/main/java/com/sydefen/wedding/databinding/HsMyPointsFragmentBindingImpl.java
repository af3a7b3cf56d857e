/*
 * Binds HsMyPointViewModel to the layout and keeps the text view at slot 7 in step with the
 * model's integral LiveData. Three dirty bits drive rebinds: 0x1 when that LiveData changes, 0x2
 * when setViewModel stores a model, and 0x4 on invalidateAll. Each executeBindings pass snapshots
 * and clears them, re-reads getIntegral, re-registers the result in observable slot 0 and writes
 * its value to the view. LiveData updates arrive only while a lifecycle owner is set on the
 * binding.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsMyPointsFragmentBindingImpl extends HsMyPointsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.pointRule, 3);
        sViewsWithIds.put(R.id.tvPointTip, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.mypointPager, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Has no id entry, so no public field exposes it; it is the only view executeBindings writes.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    private long mDirtyFlags = -1L;

    public HsMyPointsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, six id-mapped views at 1 to 6, and this text view at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HsMyPointsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observable slot used by updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (5 == variableId) {
            setViewModel((com.sydefen.wedding.pointsmall.HsMyPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydefen.wedding.pointsmall.HsMyPointViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.integral, the points balance.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntegral((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntegral(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelIntegral, int fieldId) {
        // Any other field id returns false and leaves the flags alone; a true result makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock means a change during the pass sets a fresh bit and triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelIntegral = null;
        java.lang.String viewModelIntegralGetValue = null;
        com.sydefen.wedding.pointsmall.HsMyPointViewModel viewModel = mViewModel;

        // 0x7 covers all three bits; after setViewModel alone the snapshot is 0x2, and 0x2 & 0x7 =
        // 2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.integral
                viewModelIntegral = viewModel.getIntegral();
            }
            // Also called with null, so switching to a null model drops the observer on the
            // previous LiveData.
            updateLiveDataRegistration(0, viewModelIntegral);
            if (viewModelIntegral != null) {
                // read viewModel.integral.getValue()
                viewModelIntegralGetValue = viewModelIntegral.getValue();
            }
            // The text is null when the view model, its LiveData or that LiveData's value is
            // absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelIntegralGetValue);
        }
    }
}
