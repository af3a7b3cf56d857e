/*
 * Keeps the wedding-day layout's two text views in step with the view model's suit-day LiveData.
 * Dirty bits record what changed: 0x1 when a view model is set, 0x2 on full invalidation, and 0x4
 * when the observed LiveData reports a new value. executeBindings takes and clears those bits
 * under the lock. If any bit is set, it re-reads the LiveData from the current model, moves the
 * observer onto it, and writes the bean's suitable and taboo texts, or null when any step yields
 * null.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsWeddingDayFragmentBindingImpl extends HsWeddingDayFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine ids at indexes 1 to 9. The casts in the private constructor follow the same order.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnLastMonth, 2);
        sViewsWithIds.put(R.id.btnNextMonth, 3);
        sViewsWithIds.put(R.id.btnPickDate, 4);
        sViewsWithIds.put(R.id.btnToday, 5);
        sViewsWithIds.put(R.id.toolbarTitle, 6);
        sViewsWithIds.put(R.id.tvSuitable, 7);
        sViewsWithIds.put(R.id.tvTaboo, 8);
        sViewsWithIds.put(R.id.calendar, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HsWeddingDayFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root LinearLayout at 0 plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HsWeddingDayFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot: 0, viewModel.suitDayBean.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.sydefen.core.calendarview.CalendarView) bindings[9]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit. It falls inside the 0x7 mask, so the first pass
            // always writes the texts.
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
        // Id 5 is routed to setViewModel, and a value of another type fails the cast. Other ids
        // return false so the caller knows this layout has no such variable.
        if (5 == variableId) {
            setViewModel((com.sydefen.wedding.account.marriagetool.viewmodel.HsWeddingDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydefen.wedding.account.marriagetool.viewmodel.HsWeddingDayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps other pending bits. For example, a model set while a LiveData change is
            // pending gives 0x4 | 0x1 = 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for id 5 before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the notice that the suit-day LiveData changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            // Returning true tells ViewDataBinding the change matters, so it schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared in one locked step. A change that arrives
            // while the views are being written sets a fresh bit and leads to another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.sydefen.wedding.account.marriagetool.viewmodel.HsWeddingDayViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<com.sydefen.core.entitiy.SuitDayBean> viewModelSuitDayBean = null;
        com.sydefen.core.entitiy.SuitDayBean viewModelSuitDayBeanGetValue = null;
        // tvSuitable and tvTaboo show viewModel.suitDayBean.suitable and .taboo.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // The LiveData is looked up again on every pass, so replacing the model also
                // switches which LiveData is read.
                viewModelSuitDayBean = viewModel.getSuitDayBean();
            }
            // Runs even when the LiveData is null. That moves slot 0's observer to the current
            // LiveData, or drops it when there is none, so an old model's LiveData stops
            // triggering rebinds.
            updateLiveDataRegistration(0, viewModelSuitDayBean);
            if (viewModelSuitDayBean != null) {
                // getValue can be null before the LiveData has a value, and then both texts are
                // set to null.
                viewModelSuitDayBeanGetValue = viewModelSuitDayBean.getValue();
            }
            // When the bean is missing, both TextViews get null text rather than keeping stale
            // values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuitable, viewModelSuitDayBeanGetValue != null ? viewModelSuitDayBeanGetValue.suitable : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaboo, viewModelSuitDayBeanGetValue != null ? viewModelSuitDayBeanGetValue.taboo : null);
        }
    }
}
