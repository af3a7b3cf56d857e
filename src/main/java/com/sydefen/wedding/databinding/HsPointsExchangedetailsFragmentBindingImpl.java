/*
 * Binds the points exchange details layout. It maps ten identified views, and three more found
 * through their binding tags, into a 14-slot array. It shows the view model's exchange label on
 * tvExchange and routes three click listeners back to the model. The label comes from a
 * MediatorLiveData that executeBindings registers as local field 0, so a new value sets dirty bit
 * 0x1 and schedules a rebind. Clicks arrive through PositionClickListener objects carrying ids 1
 * to 3, and onItemClick turns each id into an argument for postCasusSort.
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

public class HsPointsExchangedetailsFragmentBindingImpl extends HsPointsExchangedetailsFragmentBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarnodata, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.llDetail, 4);
        sViewsWithIds.put(R.id.llNodata, 5);
        sViewsWithIds.put(R.id.llshowData, 6);
        sViewsWithIds.put(R.id.toolbarTitle, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.tvpriceUnit, 9);
        sViewsWithIds.put(R.id.webDetail, 10);
    }

    /**
     * Slots 12 and 13 hold views with bindings but no id entry, so mapBindings finds them by tag.
     * They serve here only as click targets.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * There is one listener per clickable view, each built with its own id so onItemClick can tell
     * them apart: 1 is tvExchange, 2 is mboundView12 and 3 is mboundView13.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Bit 0x1 means the label LiveData changed, 0x2 the view model changed, and 0x4 a full
     * refresh. Only 0x4 reattaches the click listeners.
     */
    private long mDirtyFlags = -1L;

    public HsPointsExchangedetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HsPointsExchangedetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the registration slot used for the exchange label.
        // tvExchange comes from bindings[11], out of numeric order, because it has no id in the
        // table.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (com.youth.banner.Banner) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.webkit.WebView) bindings[10]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.tvExchange.setTag(null);
        setRootTag(root);
        // The listeners are built once here and reused. The first pass after invalidateAll
        // attaches them.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the label test (mask 0x7) and the listener test, so a full refresh
            // rebinds the text and the listeners together.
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
            setViewModel((com.sydefen.wedding.pointsmall.detatil.HsPointExchangeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydefen.wedding.pointsmall.detatil.HsPointExchangeDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Setting 0x2 falls inside the 0x7 mask, so the next pass re-reads the label from the
            // new model. The listeners need no rebinding because they read mViewModel when
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.exchangeLabel, the exchange button's text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExchangeLabel((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1 and returns true, which lets the library schedule a rebind. Any
     * other field id is ignored.
     */
    private boolean onChangeViewModelExchangeLabel(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelExchangeLabel, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change made during this pass
            // stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelExchangeLabel = null;
        java.lang.String viewModelExchangeLabelGetValue = null;
        com.sydefen.wedding.pointsmall.detatil.HsPointExchangeDetailsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.exchangeLabel
                viewModelExchangeLabel = viewModel.getExchangeLabel();
            }
            // Registering even when the label is null drops the observer on a previous model's
            // LiveData, so an old model cannot trigger further updates.
            updateLiveDataRegistration(0, viewModelExchangeLabel);
            if (viewModelExchangeLabel != null) {
                // read viewModel.exchangeLabel.getValue()
                viewModelExchangeLabelGetValue = viewModelExchangeLabel.getValue();
            }
            // Runs on any pass where bit 0x1, 0x2 or 0x4 is set. With no model or no value, the
            // adapter receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExchange, viewModelExchangeLabelGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView12.setOnClickListener(mCallback2);
            this.mboundView13.setOnClickListener(mCallback3);
            this.tvExchange.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // viewModel.postCasusSort(3): the exchange, (2): the share, (0): the chat page
        com.sydefen.wedding.pointsmall.detatil.HsPointExchangeDetailsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Maps click ids to arguments: id 1 (tvExchange) passes 3, id 2 passes 2 and id 3
            // passes 0. With no model set, a click does nothing.
            viewModel.postCasusSort(sourceId == 1 ? 3 : sourceId == 2 ? 2 : 0);
        }
    }
}
