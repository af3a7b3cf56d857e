/*
 * Declares the views of the wedding scene screen and its bindable view model. The views come in
 * through the constructor and stay fixed, while the model is set later through the abstract
 * setViewModel.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.wedding.account.exercise.weddingscene.HsWeddingSceneViewModel;

/**
 * Binding for hs_wedding_scene.
 */
public abstract class HsWeddingSceneBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected HsWeddingSceneViewModel mViewModel;

    protected HsWeddingSceneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , Button btnSave
            , TextView toolbarTitle
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.btnSave = btnSave;
        this.toolbarTitle = toolbarTitle;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable HsWeddingSceneViewModel viewModel);

    /**
     * Returns the last stored model, or null if none was set.
     */
    @Nullable
    public HsWeddingSceneViewModel getViewModel() {
        return mViewModel;
    }
}
