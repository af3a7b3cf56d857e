/*
 * Binds the invitation info form by mapping fourteen id-tagged views plus the root LinearLayout
 * into an array, then casting each slot into the parent's typed fields. The constructor then tags
 * the root and calls invalidateAll. That call sets the dirty flag and requests a rebind, which
 * keeps hasPendingBindings true until executeBindings clears the flag. No variables or observable
 * fields take part, so a rebind changes no view.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsFragmentInvitationInfoBindingImpl extends HsFragmentInvitationInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the constructor's parameter order. Adding a view needs a new id
        // here, a larger array size below and a matching cast.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.etBrideName, 2);
        sViewsWithIds.put(R.id.etGroomName, 3);
        sViewsWithIds.put(R.id.ivLoactionAdress, 4);
        sViewsWithIds.put(R.id.onlyShowLocation, 5);
        sViewsWithIds.put(R.id.toolbarTitle, 6);
        sViewsWithIds.put(R.id.tvLoactionAdress, 7);
        sViewsWithIds.put(R.id.tvShowLocation, 8);
        sViewsWithIds.put(R.id.tvSubmitInfo, 9);
        sViewsWithIds.put(R.id.tvWeddingDate, 10);
        sViewsWithIds.put(R.id.tvWeddingDateRight, 11);
        sViewsWithIds.put(R.id.tvWeddingTime, 12);
        sViewsWithIds.put(R.id.tvWeddingTimeRight, 13);
        sViewsWithIds.put(R.id.baiduMapView, 14);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The -1 value makes every bit dirty before construction finishes; invalidateAll then narrows
     * it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HsFragmentInvitationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: index 0 for the root LinearLayout plus the 14 mapped ids, so the last id
        // lands at index 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private HsFragmentInvitationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (com.baidu.mapapi.map.MapView) bindings[14]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has placed the root in slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so the binding can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, which keeps hasPendingBindings true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules the pass rather than running
        // executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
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
            // With no variables or observed fields, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
