/*
 * Implements the map screen binding by finding each view by id once and storing it in the parent's
 * fields. The static table maps each view id to a slot in a bindings array, mapBindings fills that
 * array from the root, and the private constructor casts each slot to its view type. The layout
 * has no variables or observed fields, so the dirty flag only records whether the first rebind is
 * still pending, and executeBindings just clears it.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class ActivityHsMapBindingImpl extends ActivityHsMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        // Slot 0 is held for the root, so ids start at 1; these slot numbers must match the
        // indexes read in the private constructor.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.mapView, 1);
        sViewIds.put(R.id.toolbar, 2);
        sViewIds.put(R.id.tv_address, 3);
        sViewIds.put(R.id.tv_subTitle, 4);
        sViewIds.put(R.id.tvNav, 5);
        sViewIds.put(R.id.guideline25, 6);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRoot;

    public ActivityHsMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }

    private ActivityHsMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, otherwise construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[6], (com.baidu.mapapi.map.MapView) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[2], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the root's own tag and then calling setRootTag lets this binding be looked up
        // later from the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1 and requests a rebind, so executeBindings runs once
        // after inflation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so any id is answered true without storing anything.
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
            // Clearing the flag under the lock is all the work, since nothing is bound to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
