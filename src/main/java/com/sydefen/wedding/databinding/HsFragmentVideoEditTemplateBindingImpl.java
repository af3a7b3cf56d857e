/*
 * Resolves eleven id-bearing views of hs_fragment_video_edit_template and the root LinearLayout,
 * then passes the eleven to HsFragmentVideoEditTemplateBinding in slot order. Slot order, not id
 * name, decides which field gets a view. A single dirty bit, guarded by this instance's lock, is
 * set by invalidateAll and cleared by executeBindings, which binds nothing else.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsFragmentVideoEditTemplateBindingImpl extends HsFragmentVideoEditTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g, 1);
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.f, 3);
        sViewsWithIds.put(R.id.h, 4);
        // The view with R.id.tvActionDo takes slot 5, which the constructor passes as parameter i.
        sViewsWithIds.put(R.id.tvActionDo, 5);
        sViewsWithIds.put(R.id.j, 6);
        // The view with R.id.tvEditTemplate takes slot 7, which the constructor passes as
        // parameter k.
        sViewsWithIds.put(R.id.tvEditTemplate, 7);
        sViewsWithIds.put(R.id.l, 8);
        sViewsWithIds.put(R.id.m, 9);
        sViewsWithIds.put(R.id.n, 10);
        sViewsWithIds.put(R.id.a, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HsFragmentVideoEditTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HsFragmentVideoEditTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 must hold a StandardGSYVideoPlayer and slot 11 a MapView. A view of another
        // class under those ids throws ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[10]
                , (com.baidu.mapapi.map.MapView) bindings[11]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind, once all fields are assigned.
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
        boolean variableSet = true;
        // True for any id; no value is kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the views are left as inflated.
            mDirtyFlags = 0;
        }
    }
}
