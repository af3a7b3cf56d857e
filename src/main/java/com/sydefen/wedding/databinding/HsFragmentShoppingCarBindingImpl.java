/*
 * Connects hs_fragment_shopping_car to HsFragmentShoppingCarBinding. The public constructor asks
 * mapBindings for nineteen view slots. The private constructor casts slots 1 to 18 into the
 * superclass fields in order and keeps slot 0 as the root LinearLayout. After it tags the root and
 * calls invalidateAll, the binding holds one dirty bit until executeBindings clears it. No
 * variables or observable fields exist, so a rebind changes no view and only resets the flag.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsFragmentShoppingCarBindingImpl extends HsFragmentShoppingCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each R.id value maps to the array slot its view fills, and these slot numbers must match
        // the cast order below. Adding a view means adding an id here, raising the slot count and
        // extending the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cbBox, 2);
        sViewsWithIds.put(R.id.llTotal, 3);
        sViewsWithIds.put(R.id.nestEmptyView, 4);
        sViewsWithIds.put(R.id.rlBottom, 5);
        sViewsWithIds.put(R.id.toolbarTitle, 6);
        sViewsWithIds.put(R.id.tvAdmin, 7);
        sViewsWithIds.put(R.id.tvAllSelect, 8);
        sViewsWithIds.put(R.id.tvCurrentPrice, 9);
        sViewsWithIds.put(R.id.tvGoCollect, 10);
        sViewsWithIds.put(R.id.tvInCollect, 11);
        sViewsWithIds.put(R.id.tvInDelect, 12);
        sViewsWithIds.put(R.id.tvSettlement, 13);
        sViewsWithIds.put(R.id.tvTotalCount, 14);
        sViewsWithIds.put(R.id.rvShoppingbuy, 15);
        sViewsWithIds.put(R.id.smartRefreshLayout, 16);
        sViewsWithIds.put(R.id.llAdminState, 17);
        sViewsWithIds.put(R.id.llCollectInfo, 18);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HsFragmentShoppingCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 mapped ids plus slot 0 for the root, because the highest slot used is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private HsFragmentShoppingCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run by slot. Slot 2 must be a SwitchIosNeedChangeButton and slot 16 a
        // SmartRefreshLayout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.sydefen.wedding.view.SwitchIosNeedChangeButton) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses; there are no per-variable bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, including the starting -1, counts as pending.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from expressions, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
