/*
 * Concrete budget binding: it maps the toolbar, container and title by id into slots 1 to 3, and
 * eleven amount TextViews that have no id entry into slots 4 to 14. Three dirty bits drive a
 * rebind: 0x1 for a new view model, 0x2 for a full invalidation and 0x4 for a change in the
 * observed budget LiveData. executeBindings reads the view model's budget, registers it as
 * observed field 0 and writes each of its eleven amounts to the matching view. If the model, the
 * LiveData or its value is missing, it writes null to every view instead.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsMarriageBudgetFragmentBindingImpl extends HsMarriageBudgetFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.llBudget, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // The split's amounts, bindings[4..14], in the order of the layout.
    @NonNull
    private final android.widget.TextView[] mboundViewsBudget = new android.widget.TextView[11];
    /**
     * Starts as -1, then the constructor's invalidateAll sets 0x2, so the first executeBindings
     * fills every amount view.
     */
    private long mDirtyFlags = -1L;

    public HsMarriageBudgetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, three id-mapped views at 1 to 3 and the amount views at 4
        // to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private HsMarriageBudgetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot: 0, viewModel.budget.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Index i of mboundViewsBudget is bindings[4 + i], so amounts[i] in executeBindings must
        // follow the same layout order; for example amounts[0], the jewelry amount, lands in the
        // view from bindings[4].
        for (int i = 0; i < 11; i++) {
            this.mboundViewsBudget[i] = (android.widget.TextView) bindings[4 + i];
            this.mboundViewsBudget[i].setTag(null);
        }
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
            setViewModel((com.sydefen.wedding.account.marriagetool.viewmodel.HsMarriageBudgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydefen.wedding.account.marriagetool.viewmodel.HsMarriageBudgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 falls inside the 0x7 mask, so the next executeBindings reads budget again
            // from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the notice that the budget LiveData changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // Returning true tells the base class the change matters, and the base class then
                // requests a rebind.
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydefen.wedding.account.marriagetool.viewmodel.HsMarriageBudgetViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<com.sydefen.core.entitiy.BudgetBean> viewModelBudget = null;
        com.sydefen.core.entitiy.BudgetBean viewModelBudgetGetValue = null;
        // Each amount view shows its item of viewModel.budget (android:text="@{viewModel.budget.hs_jewelry}", ...).
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelBudget = viewModel.getBudget();
            }
            // Runs even when viewModelBudget is null, which drops any earlier registration in slot
            // 0, so a replaced model's LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelBudget);
            if (viewModelBudget != null) {
                viewModelBudgetGetValue = viewModelBudget.getValue();
            }
            // Left all null when there is no budget value, so each view is cleared rather than
            // keeping old amounts.
            java.lang.String[] amounts = new java.lang.String[11];
            if (viewModelBudgetGetValue != null) {
                amounts[0] = viewModelBudgetGetValue.getHs_jewelry();
                amounts[1] = viewModelBudgetGetValue.getHs_wedding_photography();
                amounts[2] = viewModelBudgetGetValue.getHs_invitation_candy();
                amounts[3] = viewModelBudgetGetValue.getHs_wedding_dress();
                amounts[4] = viewModelBudgetGetValue.getHs_wedding_dress_and_makeup();
                amounts[5] = viewModelBudgetGetValue.getHs_wedding_master();
                amounts[6] = viewModelBudgetGetValue.getHs_wedding_photography_loading();
                amounts[7] = viewModelBudgetGetValue.getHs_wedding_car_rental();
                amounts[8] = viewModelBudgetGetValue.getHs_wedding_planning();
                amounts[9] = viewModelBudgetGetValue.getHs_wedding_hotel();
                amounts[10] = viewModelBudgetGetValue.getHs_honeymoon_trip();
            }
            for (int i = 0; i < 11; i++) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundViewsBudget[i], amounts[i]);
            }
        }
    }
}
