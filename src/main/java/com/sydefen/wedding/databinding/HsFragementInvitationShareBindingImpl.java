/*
 * Connects the layout to its binding without any data. The static table gives each view id a slot,
 * and the constructor resolves ten views and hands nine of them to the superclass. invalidateAll
 * sets bit 0x1, and hasPendingBindings reports that bit until executeBindings zeroes it; no view
 * is ever written.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsFragementInvitationShareBindingImpl extends HsFragementInvitationShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 9 follow the id order below, and slot 0 is kept for the root, so mapBindings
        // is asked for 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivWeddingImage, 2);
        sViewsWithIds.put(R.id.llChangePhoto, 3);
        sViewsWithIds.put(R.id.llFriendCommentShare, 4);
        sViewsWithIds.put(R.id.llFriendShare, 5);
        sViewsWithIds.put(R.id.tvGoHome, 6);
        sViewsWithIds.put(R.id.tvJoinMyInvitation, 7);
        sViewsWithIds.put(R.id.tvTitleWeeding, 8);
        sViewsWithIds.put(R.id.tvWhenWhereJoin, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The initial -1 marks everything pending until the constructor's invalidateAll sets the flags
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HsFragementInvitationShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HsFragementInvitationShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one rebind. The pass has nothing to update, but it clears the flag so
        // hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // With no variables declared, the value is discarded and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
