/*
 * Exposes the single RecyclerView of the layout as a public final field, set once by the
 * constructor, which the concrete subclass calls after finding the view. The layout declares no
 * variables.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for hs_fragement_weeding_music_type.
 */
public abstract class HsFragementWeedingMusicTypeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvMusicRecyclerView;

    protected HsFragementWeedingMusicTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvMusicRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMusicRecyclerView = rvMusicRecyclerView;
    }
}
