/*
 * Resolves a ViewModelStore when it is needed: each invoke asks ownerProducer for its owner and
 * returns that owner's store, so the owner is looked up when the view model is first created, not
 * when this object is built.
 */
package com.sydefen.wedding.map;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);

        this.ownerProducer = ownerProducer;
    }

    final Function0 ownerProducer;

    @Override
    public final ViewModelStore invoke() {
        // The producer must return a ViewModelStoreOwner, or the cast throws ClassCastException;
        // in HsMapFragment it returns the fragment itself.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
