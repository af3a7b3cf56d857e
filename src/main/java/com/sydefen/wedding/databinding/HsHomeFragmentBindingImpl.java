/*
 * Builds the concrete binding for the 36-view layout. A static table maps each view id to a slot,
 * and ViewDataBinding.mapBindings fills a 37-slot array from the view tree, with the root
 * LinearLayout in slot 0. The private constructor then casts slots 1 to 36 into the parent's
 * fields in order. setViewModel and setVariable mark bit 0x1, notify observers and request a
 * rebind. However, executeBindings only clears the dirty flags, so the model never changes any
 * view in this class.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsHomeFragmentBindingImpl extends HsHomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number is the bindings[] index the private constructor casts into the matching
        // parent parameter, and the numbering follows that parameter order. Adding a view means a
        // new entry here, a larger slot count in the public constructor, and a new cast in the
        // same position.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.homeTabs, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.backgroundImage, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.banquetInquiryLayout, 7);
        sViewsWithIds.put(R.id.homePagerViewpager, 8);
        sViewsWithIds.put(R.id.hotWordBanner, 9);
        sViewsWithIds.put(R.id.imageButton, 10);
        sViewsWithIds.put(R.id.indicatorDrawableview, 11);
        sViewsWithIds.put(R.id.ivCityArrow, 12);
        sViewsWithIds.put(R.id.ivCityIcon, 13);
        sViewsWithIds.put(R.id.ivHomeHeadBg, 14);
        sViewsWithIds.put(R.id.ivNewImage, 15);
        sViewsWithIds.put(R.id.llActiveTv, 16);
        sViewsWithIds.put(R.id.llCity, 17);
        sViewsWithIds.put(R.id.llClassificationType, 18);
        sViewsWithIds.put(R.id.llSearch, 19);
        sViewsWithIds.put(R.id.llTopBar, 20);
        sViewsWithIds.put(R.id.marriageBudgetLayout, 21);
        sViewsWithIds.put(R.id.search, 22);
        sViewsWithIds.put(R.id.selectCityLayout, 23);
        sViewsWithIds.put(R.id.toolbarLayout, 24);
        sViewsWithIds.put(R.id.tvCity, 25);
        sViewsWithIds.put(R.id.tvTabBudgetManagement, 26);
        sViewsWithIds.put(R.id.tvTabLoveHotel, 27);
        sViewsWithIds.put(R.id.tvTabLoveRegister, 28);
        sViewsWithIds.put(R.id.tvTabYearSelectionDate, 29);
        sViewsWithIds.put(R.id.tvToWechatApply, 30);
        sViewsWithIds.put(R.id.viewStatu, 31);
        sViewsWithIds.put(R.id.weddingDayLayout, 32);
        sViewsWithIds.put(R.id.weddingRegistrationLayout, 33);
        sViewsWithIds.put(R.id.activeRc, 34);
        sViewsWithIds.put(R.id.entranceRc, 35);
        sViewsWithIds.put(R.id.viewHomePager, 36);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so work is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public HsHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is slot 0 for the root plus the 36 id-mapped slots; it must stay one above the
        // highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private HsHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose real type differs from its cast throws ClassCastException here at
        // construction. A type change in the layout must therefore be matched in both the cast and
        // the parent field.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.youth.banner.Banner) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (com.sydefen.wedding.view.meituanviewpager2.GridViewPager) bindings[8]
                , (com.youth.banner.Banner) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.view.View) bindings[31]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (androidx.viewpager2.widget.ViewPager2) bindings[35]
                , (androidx.viewpager2.widget.ViewPager2) bindings[36]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind starts only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is a bit of its own, apart from the view model's 0x1, so a full refresh is
            // recorded separately.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use to write the flags.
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
        // 5 is the view model's id, the same one setViewModel passes to notifyPropertyChanged;
        // other ids return false and leave the model unchanged.
        if (5 == variableId) {
            setViewModel((com.sydefen.wedding.homepage.HsHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydefen.wedding.homepage.HsHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding still learn of the new model, even though executeBindings
        // applies nothing from it.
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
            // Clearing the flags is the whole rebind pass; afterwards hasPendingBindings returns
            // false until another setter or invalidateAll runs.
            mDirtyFlags = 0;
        }
    }
}
