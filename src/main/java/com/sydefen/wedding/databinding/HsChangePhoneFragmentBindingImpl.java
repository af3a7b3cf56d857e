/*
 * Connects the change-phone form to HsChangePhoneViewModel in both directions. executeBindings
 * copies the phone and code LiveData values into etPhone and etCode, and two inverse listeners
 * write user edits back into the same LiveData. A long of dirty bits records what changed: 0x1 for
 * the view model, 0x2 for the phone LiveData, 0x4 for the code LiveData and 0x8 for a full
 * invalidation. LiveData changes reach onFieldChange through slots 0 and 1, which executeBindings
 * registers, so a new model's values are observed only after a binding pass has run.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsChangePhoneFragmentBindingImpl extends HsChangePhoneFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only eight views are listed here by id; etPhone and etCode at indices 9 and 10 are
        // filled by mapBindings without an entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cbBox, 2);
        sViewsWithIds.put(R.id.ivPhoneClear, 3);
        sViewsWithIds.put(R.id.ivWeChatLogin, 4);
        sViewsWithIds.put(R.id.llCheckBox, 5);
        sViewsWithIds.put(R.id.textView11, 6);
        sViewsWithIds.put(R.id.tvCode, 7);
        sViewsWithIds.put(R.id.tvLogin, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    /**
     * Writes etPhone edits into viewModel.phone (android:text="@={viewModel.phone}"); skipped when
     * the view model is null.
     */
    private androidx.databinding.InverseBindingListener etPhoneInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // Reads mViewModel when the text changes, not when the listener was created, so
            // swapping models needs no new watcher.
            com.sydefen.wedding.login.HsChangePhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getPhone().setValue(callbackArg_0);
            }
        }
    };
    /**
     * Writes etCode edits into viewModel.code (android:text="@={viewModel.code}").
     */
    private androidx.databinding.InverseBindingListener etCodeInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.sydefen.wedding.login.HsChangePhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getCode().setValue(callbackArg_0);
            }
        }
    };

    public HsChangePhoneFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HsChangePhoneFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData slots: 0, viewModel.phone; 1, viewModel.code.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[10]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit. It makes both text passes run, because it is part
            // of 0xb and 0xd, and it is the only bit that reinstalls the text watchers.
            mDirtyFlags = 0x8L;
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
        // 5 is the same id that setViewModel passes to notifyPropertyChanged; any other id returns
        // false and nothing is stored.
        if (5 == variableId) {
            setViewModel((com.sydefen.wedding.login.HsChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydefen.wedding.login.HsChangePhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Setting 0x1 rebinds both texts but leaves the watchers alone: 0x1 & 0xb and 0x1 &
            // 0xd are nonzero, while 0x1 & 0x8 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the notice that the phone (slot 0) or code (slot 1) LiveData changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (localFieldId == 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing the flags under the lock means a change arriving
            // mid-pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydefen.wedding.login.HsChangePhoneViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCode = null;

        // 0xb is 0x8 | 0x2 | 0x1, so this runs for a new model, a phone LiveData change or a full
        // invalidation.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                viewModelPhone = viewModel.getPhone();
            }
            // Moves slot 0's observation to the current phone LiveData, or drops it when the model
            // is null. LiveData is only observed while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelPhone);
            // A null value clears the field. The adapter skips setting identical text, so an edit
            // echoed back through etPhoneInputListener and the LiveData does not loop. For
            // example, typing "1" sets phone to "1" and onFieldChange sets 0x2; the next pass
            // finds etPhone already showing "1" and leaves it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhone != null ? viewModelPhone.getValue() : null);
        }
        // 0xd is 0x8 | 0x4 | 0x1, the code counterpart of the phone check above.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelCode = viewModel.getCode();
            }
            updateLiveDataRegistration(1, viewModelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCode != null ? viewModelCode.getValue() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full invalidation, because the listeners look up the model
            // themselves and need not change when it does.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeInputListener);
        }
    }
}
