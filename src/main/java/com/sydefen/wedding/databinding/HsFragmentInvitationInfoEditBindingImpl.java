/*
 * Binds the invitation settings layout. mapBindings walks the inflated tree into an 11-slot array,
 * and the private constructor casts slots 1 to 10 into the parent's fields and keeps slot 0 as the
 * root. Construction ends with invalidateAll, which raises the dirty flag and requests a rebind.
 * Because no variables are declared, executeBindings only lowers the flag again, so the flag
 * mainly drives hasPendingBindings.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsFragmentInvitationInfoEditBindingImpl extends HsFragmentInvitationInfoEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value beside each id is its array slot and must stay in step with the cast at the
        // same position in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnBarrage, 2);
        sViewsWithIds.put(R.id.btnPage, 3);
        sViewsWithIds.put(R.id.btnShowAd, 4);
        sViewsWithIds.put(R.id.llBasicInfo, 5);
        sViewsWithIds.put(R.id.llmusicchange, 6);
        sViewsWithIds.put(R.id.llVisPage, 7);
        sViewsWithIds.put(R.id.toolbarTitle, 8);
        sViewsWithIds.put(R.id.tvBgMusic, 9);
        sViewsWithIds.put(R.id.tvDeleteInvitation, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Initialised to -1 so the binding reports pending work even before invalidateAll sets the
     * single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public HsFragmentInvitationInfoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: ten ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HsFragmentInvitationInfoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.sydefen.wedding.view.SwitchIosNeedChangeButton) bindings[2]
                , (com.sydefen.wedding.view.SwitchIosNeedChangeButton) bindings[3]
                , (com.sydefen.wedding.view.SwitchIosNeedChangeButton) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag has done its job once mapBindings has found the root, so it is
        // cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call must come last, after every field is assigned, because it schedules a rebind
        // of this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock, because hasPendingBindings and executeBindings read and clear
            // the same field.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a requested rebind has not yet run.
            if (mDirtyFlags != 0) {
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
            // Resetting to zero ends the pass; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
