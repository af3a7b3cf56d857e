/*
 * Binds the collection layout. An 8-slot array from mapBindings holds the root LinearLayout at
 * index 0 and seven id-tagged views, and these are cast into the parent's fields. The constructor
 * then tags the root and invalidates it. No variables or observed fields exist, so rebinding only
 * resets the dirty flag that hasPendingBindings reports.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsFragmentMyCollectionBindingImpl extends HsFragmentMyCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every id is paired with the slot its view will fill, and that slot must match the cast
        // at the same position in the private constructor.
        sViewsWithIds.put(R.id.cbBox, 1);
        sViewsWithIds.put(R.id.llAdminState, 2);
        sViewsWithIds.put(R.id.mDropDownMenu, 3);
        sViewsWithIds.put(R.id.tvAllSelect, 4);
        sViewsWithIds.put(R.id.tvDelete, 5);
        sViewsWithIds.put(R.id.merchantRc, 6);
        sViewsWithIds.put(R.id.rlStatusRefresh, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Begins at -1 so pending work is reported before invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public HsFragmentMyCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HsFragmentMyCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.sydefen.wedding.view.SwitchIosNeedChangeButton) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.sydefen.wedding.view.DropDownMenu) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has placed the root in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so the binding can be recovered from the view later.
        setRootTag(root);
        // Runs last, after all fields are assigned, to raise the dirty flag and queue a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and executeBindings take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, whether -1 or 0x1, reports that a rebind has not yet run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags completes the pass; no expression writes to the list, menu or
            // refresh layout.
            mDirtyFlags = 0;
        }
    }
}
