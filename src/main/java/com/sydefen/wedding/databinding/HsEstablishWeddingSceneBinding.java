/*
 * Holds the views of a wedding-scene setup screen plus a bindable
 * HsEstablishWeddingSceneViewModel. The views are a toolbar with a title, a TabLayout, a
 * ViewPager2, scene-URL and copy text views, and a scene RecyclerView. Views are fixed at
 * construction; the model can only be set through the abstract setViewModel and read back with
 * getViewModel.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sydefen.wedding.account.exercise.weddingscene.HsEstablishWeddingSceneViewModel;

/**
 * Binding for hs_establish_wedding_scene.
 */
public abstract class HsEstablishWeddingSceneBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout homeTabs;
    @NonNull
    public final TextView copyNetText;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvCopyUrl;
    @NonNull
    public final TextView tvSceneUrl;
    @NonNull
    public final ViewPager2 viewHomePager;
    @NonNull
    public final RecyclerView weddingSceneList;
    /**
     * Null until a subclass stores a model; getViewModel returns it unchanged, including when it
     * is null.
     */
    @Bindable
    protected HsEstablishWeddingSceneViewModel mViewModel;

    /**
     * Views are positional after the base arguments, so two TextViews swapped by a caller would
     * still compile but would bind the wrong views.
     */
    protected HsEstablishWeddingSceneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TabLayout homeTabs
            , TextView copyNetText
            , TextView toolbarTitle
            , TextView tvCopyUrl
            , TextView tvSceneUrl
            , ViewPager2 viewHomePager
            , RecyclerView weddingSceneList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.homeTabs = homeTabs;
        this.copyNetText = copyNetText;
        this.toolbarTitle = toolbarTitle;
        this.tvCopyUrl = tvCopyUrl;
        this.tvSceneUrl = tvSceneUrl;
        this.viewHomePager = viewHomePager;
        this.weddingSceneList = weddingSceneList;
    }

    /**
     * Abstract, so storing the model and scheduling a rebind are left to the implementing class.
     */
    public abstract void setViewModel(@Nullable HsEstablishWeddingSceneViewModel viewModel);

    @Nullable
    public HsEstablishWeddingSceneViewModel getViewModel() {
        return mViewModel;
    }
}
