/*
 * Keeps tvShoppingCar in step with the cartNumText LiveData of the bound WeddingSuppliesViewModel.
 * setViewModel, invalidateAll or a change on that LiveData each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the lock, moves the
 * observer to the current LiveData and copies its value into the label. The other ten views are
 * only looked up and handed to the parent class.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsFragmentWeddingSuppliesBindingImpl extends HsFragmentWeddingSuppliesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.homeTabs, 2);
        sViewsWithIds.put(R.id.hotBanner, 3);
        sViewsWithIds.put(R.id.ivShoppingCar, 4);
        sViewsWithIds.put(R.id.llBanner, 5);
        sViewsWithIds.put(R.id.llSearch, 6);
        sViewsWithIds.put(R.id.searchText, 7);
        sViewsWithIds.put(R.id.recommendView, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.viewHomePager, 10);
        sViewsWithIds.put(R.id.tvShoppingCar, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bits: 0x1 means the view model was replaced, 0x2 a full invalidate, and 0x4 that the cart
     * LiveData changed. The starting value -1 makes the first pass see all of them.
     */
    private long mDirtyFlags = -1L;

    public HsFragmentWeddingSuppliesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HsFragmentWeddingSuppliesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot: 0, viewModel.cartNumText.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (com.youth.banner.Banner) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
                , (androidx.viewpager2.widget.ViewPager2) bindings[10]
                , (android.widget.TextView) bindings[11]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, but executeBindings tests 0x7, so a full invalidate still refreshes
            // the cart text.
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
        // 5 selects viewModel. Any other id returns false and changes nothing.
        if (5 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setViewModel((com.sydefen.wedding.weddingsupplies.WeddingSuppliesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydefen.wedding.weddingsupplies.WeddingSuppliesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property listeners on this binding that property 5 changed, before the pass
        // is queued.
        notifyPropertyChanged(5);
        // Queues executeBindings for later instead of running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the notice that the cart count LiveData changed.
        if (localFieldId == 0 && fieldId == 0) {
            // Marks the cart text dirty and returns true so the base class queues a pass. Reports
            // on any other slot or field id are ignored and return false.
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
            // Copying and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits and gets its own pass, rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydefen.wedding.weddingsupplies.WeddingSuppliesViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCartNumText = null;
        java.lang.String viewModelCartNumTextGetValue = null;

        // tvShoppingCar shows viewModel.cartNumText (android:text="@{viewModel.cartNumText}").
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model the LiveData stays null, and the label is later given null.
            if (viewModel != null) {
                viewModelCartNumText = viewModel.getCartNumText();
            }
            // Moves the slot 0 observer onto the current LiveData, or drops it when that is null.
            // Without this, later values in cartNumText would never reach onFieldChange.
            updateLiveDataRegistration(0, viewModelCartNumText);
            if (viewModelCartNumText != null) {
                // getValue is null until the LiveData holds a value, and that null is passed on to
                // the label.
                viewModelCartNumTextGetValue = viewModelCartNumText.getValue();
            }
            // Example: setViewModel sets 0x1, and 0x1 & 0x7 = 1, so the text is refreshed. A pass
            // that starts with dirtyFlags 0 skips this block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoppingCar, viewModelCartNumTextGetValue);
        }
    }
}
