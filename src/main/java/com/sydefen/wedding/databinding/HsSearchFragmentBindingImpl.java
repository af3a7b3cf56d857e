/*
 * Keeps the search EditText and the view model's keyword LiveData in sync in both directions, and
 * maps the layout's seventeen views that have ids plus the root. Three dirty bits drive
 * executeBindings: 0x1 comes from setViewModel, 0x2 from invalidateAll, and 0x4 from onFieldChange
 * when the observed keyword LiveData changes. Any of the three bits makes the binding re-read the
 * LiveData, re-register it in observer slot 0 and write its value into the field. Only 0x2
 * attaches the text watcher that feeds edits back through searchViewInputListener; the
 * constructor's call to invalidateAll supplies that bit, so the watcher is attached on the first
 * pass.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsSearchFragmentBindingImpl extends HsSearchFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.fl, 3);
        sViewsWithIds.put(R.id.flhot, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.llSearchHistory, 7);
        sViewsWithIds.put(R.id.llSearchSuccess, 8);
        sViewsWithIds.put(R.id.searchView, 9);
        sViewsWithIds.put(R.id.toolbarTitle, 10);
        sViewsWithIds.put(R.id.tvArea, 11);
        sViewsWithIds.put(R.id.tvCity, 12);
        sViewsWithIds.put(R.id.tvClassify, 13);
        sViewsWithIds.put(R.id.tvSearchHot, 14);
        sViewsWithIds.put(R.id.tvSearchRecytely, 15);
        sViewsWithIds.put(R.id.rcSearchInfoList, 16);
        // Seventeen entries fill slots 1 to 17; with the root in slot 0, that gives the array size
        // of 18 passed to mapBindings.
        sViewsWithIds.put(R.id.searchViewPager, 17);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means the view model was replaced, 0x2 a full invalidation and 0x4 a changed keyword
     * value; the starting -1 would take every branch.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    /**
     * Writes searchView edits into viewModel.keywordLiveData (android:text="@={viewModel.keywordLiveData}");
     * skipped when the view model is null.
     */
    private androidx.databinding.InverseBindingListener searchViewInputListener = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits the field, once the watcher is attached, and copies the
        // current text into the keyword LiveData.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchView);
            // Read into a local so the null check and the write use the same model even if
            // setViewModel runs in between.
            com.sydefen.wedding.search.HsSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The change comes back through onFieldChange as bit 0x4, and the next setText
                // finds the field's text already equal, so the view is left untouched and the loop
                // stops.
                viewModel.getKeywordLiveData().setValue(callbackArg_0);
            }
        }
    };

    public HsSearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private HsSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot: 0, viewModel.keywordLiveData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (com.sydefen.core.cyflowlayout.FlowLayout) bindings[3]
                , (com.sydefen.core.cyflowlayout.FlowLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.EditText) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.viewpager2.widget.ViewPager2) bindings[17]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 rather than 0x1 so that executeBindings both re-reads the keyword and
            // attaches the watcher; overwriting earlier bits loses nothing, because 0x2 alone
            // takes both branches.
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
        // 5 is the id routed to setViewModel and the same id passed to notifyPropertyChanged
        // there. A value of another type fails the cast with ClassCastException, and any other id
        // returns false.
        if (5 == variableId) {
            setViewModel((com.sydefen.wedding.search.HsSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydefen.wedding.search.HsSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll survives and the
            // watcher is still attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Schedules executeBindings, which then handles all the bits gathered up to that point in
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the notice that the keyword LiveData changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // Only marks the keyword as changed; returning true lets the base class request
                // the rebind.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other slot or field id is ignored, since slot 0 is the only observed field.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydefen.wedding.search.HsSearchViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelKeywordLiveData = null;
        java.lang.String viewModelKeywordLiveDataGetValue = null;

        // For example, flags of 0x4 take this branch but skip the watcher branch below.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelKeywordLiveData = viewModel.getKeywordLiveData();
            }
            // Re-registering moves the slot-0 observer from the old model's LiveData to the new
            // one; null removes it when there is no model.
            updateLiveDataRegistration(0, viewModelKeywordLiveData);
            if (viewModelKeywordLiveData != null) {
                viewModelKeywordLiveDataGetValue = viewModelKeywordLiveData.getValue();
            }
            // With no model or no value, null is sent to the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchView, viewModelKeywordLiveDataGetValue);
        }
        // Only a full invalidation attaches the watcher, so it is set once per invalidateAll
        // rather than on every keyword change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchViewInputListener);
        }
    }
}
