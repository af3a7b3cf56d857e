/*
 * Binds the wedding-dress fragment layout to typed fields. The static table gives nineteen view
 * ids the slots 1 to 19. mapBindings fills a 20-slot array from the inflated root, with the root
 * LinearLayout in slot 0, and the private constructor casts each slot into the matching field of
 * HsWeddingDressFragmentBinding. A single dirty-flag word tracks pending work: invalidateAll sets
 * it to 0x2, setViewModel ORs in 0x1, and executeBindings resets it to zero. Every access to that
 * word is inside synchronized (this), while requestRebind is called after the lock is released.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsWeddingDressFragmentBindingImpl extends HsWeddingDressFragmentBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve, so only the id table below
     * drives the lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number here must equal the bindings[] index cast for that view in the private
        // constructor; shifting one entry puts a view into the wrong field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.hwdToolBar, 2);
        sViewsWithIds.put(R.id.hwdTabLayout, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.bannerSetting, 5);
        sViewsWithIds.put(R.id.flBanner, 6);
        sViewsWithIds.put(R.id.toolbarTitle, 7);
        sViewsWithIds.put(R.id.viewSearch, 8);
        sViewsWithIds.put(R.id.weddingDressLayoutFemale, 9);
        sViewsWithIds.put(R.id.weddingDressLayoutFgroup, 10);
        sViewsWithIds.put(R.id.weddingDressLayoutJspgroup, 11);
        sViewsWithIds.put(R.id.weddingDressLayoutMale, 12);
        sViewsWithIds.put(R.id.weddingDressLayoutMgroup, 13);
        sViewsWithIds.put(R.id.weddingDressLayoutSngroup, 14);
        sViewsWithIds.put(R.id.weddingDressTvFgroup, 15);
        sViewsWithIds.put(R.id.weddingDressTvJspgroup, 16);
        sViewsWithIds.put(R.id.weddingDressTvMgroup, 17);
        sViewsWithIds.put(R.id.weddingDressTvSngroup, 18);
        sViewsWithIds.put(R.id.specialDetailsPager, 19);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1L, with all bits set, so the object reads as dirty until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public HsWeddingDressFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slot 0 for the root plus the nineteen ids mapped in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private HsWeddingDressFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to. A view whose class differs from its cast throws ClassCastException here,
        // during construction.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (com.youth.banner.Banner) bindings[4]
                , (com.youth.banner.Banner) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (androidx.viewpager2.widget.ViewPager2) bindings[19]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that it sits in slot 0; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits; it does not OR with them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted and routed to setViewModel. Any other id leaves the binding
        // untouched and returns false. An object of the wrong class passed for id 5 throws
        // ClassCastException.
        if (5 == variableId) {
            setViewModel((com.sydefen.wedding.hsdetail.special.weddingdress.HsWeddingDressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydefen.wedding.hsdetail.special.weddingdress.HsWeddingDressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The OR keeps an invalidate request that is still pending: right after construction
            // the flags are 0x2, and setViewModel makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Fires a change for the same id 5 that setVariable accepts, and then schedules a rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags, for example from 0x3 to 0. No view property is written here, so a
            // new view model is stored but changes nothing on screen through this path.
            mDirtyFlags = 0;
        }
    }
}
