/*
 * Function that yields the ViewModelStore of whatever owner its wrapped producer returns, asked
 * again on each invoke.
 */
package com.sydefen.wedding.account.order.myorder;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  final Function0 ownerProducer;

  public ViewModelStoreProvider(Function0 function0) {
    super(0);
    this.ownerProducer = function0;
  }

  @Override
  public final ViewModelStore invoke() {
    // The producer's result is cast to ViewModelStoreOwner, so a producer returning anything else
    // throws ClassCastException.
    ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
    // Throws if the owner's store is null, so callers never receive a null store.
    Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }
}
