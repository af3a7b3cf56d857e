/*
 * Finds the views of the settings fragment layout and keeps one TextView in step with the view
 * model's message LiveData. Three dirty bits drive the rebind: 0x1 when the observed LiveData
 * reports a change, 0x2 when setViewModel replaces the view model, and 0x4 from invalidateAll.
 * When executeBindings runs, any of these bits makes it re-read viewModel.getMessage(),
 * re-register the observer on that LiveData and copy its current value into mboundView11. Flags
 * are read and written only while holding the lock on this.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsSetFragmentBindingImpl extends HsSetFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ten id views take slots 1 to 10. Slot 0 is the root and slot 11 is the TextView without
        // an id, hence the 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.tvCancelAccountExit, 3);
        sViewsWithIds.put(R.id.tvClearCache, 4);
        sViewsWithIds.put(R.id.tvCrashMonitor, 5);
        sViewsWithIds.put(R.id.tvExit, 6);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 7);
        sViewsWithIds.put(R.id.tvReleaseEnvironment, 8);
        sViewsWithIds.put(R.id.tvSerivceRule, 9);
        sViewsWithIds.put(R.id.tvTestEnvironment, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    private long mDirtyFlags = -1L;

    public HsSetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HsSetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: one observable, the message LiveData, which executeBindings
        // registers as field 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Any bits it drops are still covered, because 0x4 alone
            // passes the 0x7 check in executeBindings.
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
        // Only id 5 is routed to setViewModel; any other id returns false, so the caller learns
        // the variable was not taken. A non-null value of another type throws ClassCastException
        // on the cast.
        if (5 == variableId) {
            setViewModel((com.sydefen.wedding.account.set.HsSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydefen.wedding.account.set.HsSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the new view model under id 5 to property listeners before scheduling the
        // rebind that will read it.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.message, the cache size shown under the clear-cache row.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Other field ids leave the flags alone and return false, so no rebind is requested.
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
            // Flags are copied and cleared under the lock, so a change that lands during the bind
            // sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGetValue = null;
        com.sydefen.wedding.account.set.HsSetViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.getMessage();
            }
            // This runs even when viewModelMessage is null, which drops the observer on any
            // earlier LiveData. For example, after setViewModel(null) the old message no longer
            // drives this view, and setText receives null.
            updateLiveDataRegistration(0, viewModelMessage);
            if (viewModelMessage != null) {
                // read viewModel.message.getValue()
                viewModelMessageGetValue = viewModelMessage.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelMessageGetValue);
        }
    }
}
