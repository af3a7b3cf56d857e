package com.sydefen.wedding.search;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Turns an owner producer into a store producer. Each invoke calls the producer, casts the result
 * to ViewModelStoreOwner and returns that owner's store, so the store is looked up only when
 * needed. A producer that yields something other than a ViewModelStoreOwner fails with a
 * ClassCastException.
 */
public final class HsSearchCaseFragment$ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 $ownerProducer;

    public HsSearchCaseFragment$ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
