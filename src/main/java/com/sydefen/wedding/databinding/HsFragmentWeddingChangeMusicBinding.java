package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hs_fragment_wedding_change_music.
 */
public abstract class HsFragmentWeddingChangeMusicBinding extends ViewDataBinding {

    protected HsFragmentWeddingChangeMusicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
