/*
 * Zero-argument function object that finds a ViewModelStore lazily. Each invoke calls the wrapped
 * producer, casts the result to ViewModelStoreOwner and returns that owner's store.
 * HsSearchMerchantFragment wraps its own fragment provider in it, so its view models are kept in
 * that fragment's store.
 */
package com.sydefen.wedding.search;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HsSearchMerchantFragment$ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  final Function0 ownerProducer;

  public HsSearchMerchantFragment$ViewModelStoreProvider(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  @Override
  public final ViewModelStore invoke() {
    // Throws ClassCastException if the producer returns something that is not a
    // ViewModelStoreOwner.
    ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
    return viewModelStore;
  }
}
