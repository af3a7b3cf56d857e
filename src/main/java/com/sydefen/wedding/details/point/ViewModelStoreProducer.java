/*
 * Function object that asks its owner producer for an object and returns that object's
 * ViewModelStore. The result is cast to ViewModelStoreOwner, so a producer returning anything else
 * throws ClassCastException on invoke.
 */
package com.sydefen.wedding.details.point;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public ViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)  this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
