/*
 * Binds a layout to a view model and shows the scene_url of the loaded sceneResult in tvSceneUrl.
 * setViewModel sets dirty bit 0x2, a sceneResult change sets 0x1, and invalidateAll sets 0x4; each
 * then queues a rebind. executeBindings takes and clears those bits under the lock, re-registers
 * the LiveData observer and writes the text whenever any bit in the mask 0x7 is set.
 */
package com.sydefen.wedding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydefen.hongsiapp.R;

public class HsEstablishWeddingSceneBindingImpl extends HsEstablishWeddingSceneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slot 6 has
        // no id entry because tvSceneUrl is found through its binding tag, which is why the
        // constructor clears that tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.homeTabs, 2);
        sViewsWithIds.put(R.id.copyNetText, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.tvCopyUrl, 5);
        sViewsWithIds.put(R.id.viewHomePager, 7);
        sViewsWithIds.put(R.id.weddingSceneList, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports pending work until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public HsEstablishWeddingSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HsEstablishWeddingSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because exactly one observable is tracked: sceneResult, at
        // local id 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSceneUrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The value 0x4 still passes the 0x7 mask, so the next pass
            // re-reads everything.
            mDirtyFlags = 0x4L;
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
        // Id 5 is the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.sydefen.wedding.account.exercise.weddingscene.HsEstablishWeddingSceneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydefen.wedding.account.exercise.weddingscene.HsEstablishWeddingSceneViewModel ViewModel) {
        // Stored before the 0x2 bit is set, so the pass queued by requestRebind reads the new
        // model. A null model makes that pass set tvSceneUrl to null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.sceneResult, the loaded scene whose scene_url tvSceneUrl shows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSceneResult((androidx.lifecycle.MediatorLiveData<com.sydefen.core.entitiy.WeddingSceneResponseEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSceneResult(androidx.lifecycle.MediatorLiveData<com.sydefen.core.entitiy.WeddingSceneResponseEntity> ViewModelSceneResult, int fieldId) {
        // LiveData value changes arrive with field id 0. Other ids return false, so no rebind is
        // queued.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<com.sydefen.core.entitiy.WeddingSceneResponseEntity> viewModelSceneResult = null;
        com.sydefen.core.entitiy.WeddingSceneResponseEntity viewModelSceneResultGetValue = null;
        java.lang.String viewModelSceneResultSceneUrl = null;
        com.sydefen.wedding.account.exercise.weddingscene.HsEstablishWeddingSceneViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.sceneResult
                viewModelSceneResult = viewModel.getSceneResult();
            }
            // Called even when the LiveData is null, so the previous model's LiveData stops being
            // observed. Updates only reach onFieldChange once a lifecycle owner is set on the
            // binding.
            updateLiveDataRegistration(0, viewModelSceneResult);
            if (viewModelSceneResult != null) {
                // read viewModel.sceneResult.getValue()
                viewModelSceneResultGetValue = viewModelSceneResult.getValue();
            }
            if (viewModelSceneResultGetValue != null) {
                // read viewModel.sceneResult.getValue().scene_url
                viewModelSceneResultSceneUrl = viewModelSceneResultGetValue.getScene_url();
            }
            // Example: a null view model, a null value or a null scene_url each leave the local
            // string null, and that null is what the text view receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSceneUrl, viewModelSceneResultSceneUrl);
        }
    }
}
