/*
 * Drives signButton's text from the view model's signText LiveData. Three dirty bits track work:
 * 0x1 when the LiveData reports a change, 0x2 when setViewModel swaps the model, and 0x4 from
 * invalidateAll. executeBindings runs its update whenever any of them (mask 0x7) is set. Each pass
 * re-reads signText from the current model, re-registers that LiveData in local field slot 0 and
 * writes its value to signButton, so a model swap and a value change follow the same path.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsIntegalFragmentBindingImpl extends HsIntegalFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.btnHelp, 2);
        sViewsWithIds.put(R.id.btnInvite, 3);
        sViewsWithIds.put(R.id.ivDailyFriendsAppBar, 4);
        sViewsWithIds.put(R.id.signButton, 5);
        sViewsWithIds.put(R.id.stepView, 6);
        sViewsWithIds.put(R.id.tvgetInvete, 7);
        sViewsWithIds.put(R.id.tvhsfriendHelp, 8);
        sViewsWithIds.put(R.id.viewHomePager, 9);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HsIntegalFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the CoordinatorLayout root at 0, then the nine ids above at 1 to 9, in the
        // same order the parent constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HsIntegalFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, slot 0, which executeBindings fills with the
        // signText LiveData.
        super(bindingComponent, root, 1
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.sydefen.wedding.view.SignStepView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.viewpager2.widget.ViewPager2) bindings[9]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Id 5 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // rejected by returning false.
        if (5 == variableId) {
            setViewModel((com.sydefen.wedding.pointsmall.HsIntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydefen.wedding.pointsmall.HsIntegralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR-ing keeps bits that are already pending. For example, after a LiveData change has
            // left 0x1, this makes 0x3, and one pass handles both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.signText, the sign button's text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the LiveData itself changed. Marking bit 0x1 and returning true makes the
     * base class schedule a rebind; any other field id is ignored.
     */
    private boolean onChangeViewModelSignText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelSignText, int fieldId) {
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
            // Taking a snapshot and zeroing under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelSignText = null;
        java.lang.String viewModelSignTextGetValue = null;
        com.sydefen.wedding.pointsmall.HsIntegralViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.signText
                viewModelSignText = viewModel.getSignText();
            }
            // Runs even when the model is null, so the observer on the previous LiveData is
            // dropped. Observing a LiveData needs a lifecycle owner set on the binding.
            updateLiveDataRegistration(0, viewModelSignText);
            if (viewModelSignText != null) {
                // read viewModel.signText.getValue()
                viewModelSignTextGetValue = viewModelSignText.getValue();
            }
            // A null model or a null LiveData value leaves the text null, which clears the button
            // label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signButton, viewModelSignTextGetValue);
        }
    }
}
