package com.sydefen.wedding.splash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import i.d0.d.m_2;

public final class ViewModelStoreProvider extends m_2<ViewModelStore> implements i.d0.c.a<ViewModelStore> {
    final ComponentActivity activity;

    public ViewModelStoreProvider (ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Fetched on invocation rather than in the constructor, because the activity's store cannot be
     * requested before onCreate.
     */
    @Override
    public final ViewModelStore invoke() {
       ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "viewModelStore");
        return viewModelStore;
    }


}
