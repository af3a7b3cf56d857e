package com.sydefen.wedding.account.set;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import i.d0.c.a;
import i.d0.d.m_2;

public final class ViewModelStoreProducer extends m_2<ViewModelStore> implements a<ViewModelStore> {
    final a $ownerProducer;

    public ViewModelStoreProducer(a function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    /**
     * Calls the owner producer on every invoke. The result must be a ViewModelStoreOwner, or the
     * cast throws.
     */
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
