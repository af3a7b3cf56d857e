/*
 * Holds final references to the five views of a layout: a toolbar, a tab strip, a title, a save
 * label and a pager. Each reference is set once by the constructor, from views a subclass has
 * already looked up.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for hs_fragment_wedding_change_music.
 */
public abstract class HsFragmentWeddingChangeMusicBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Views must arrive in this order. The subclass fills them from fixed slots of its lookup
     * array, and it passes 0 as _localFieldCount because nothing here is observed.
     */
    protected HsFragmentWeddingChangeMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TabLayout tabLayout
            , TextView toolbarTitle
            , TextView tvSave
            , ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.toolbarTitle = toolbarTitle;
        this.tvSave = tvSave;
        this.viewPager = viewPager;
    }
}
