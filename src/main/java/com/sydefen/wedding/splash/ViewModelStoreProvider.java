/*
 * Hands the activity's ViewModelStore to a lazy ViewModel lookup as a no-argument Kotlin function,
 * evaluated only when the lookup runs.
 */
package com.sydefen.wedding.splash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
    final ComponentActivity activity;

    public ViewModelStoreProvider (ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
       ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Throws, naming the expression, if the activity returned a null store.
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
        return viewModelStore;
    }


}
