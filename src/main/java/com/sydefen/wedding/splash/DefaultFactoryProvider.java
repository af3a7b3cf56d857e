/*
 * Supplies the activity's default ViewModel factory through a no-argument Kotlin function, so a
 * lazy ViewModel lookup fetches it only when first needed, not when the activity is constructed.
 */
package com.sydefen.wedding.splash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Provides the default ViewModel Factory retrieved from the [ComponentActivity].
 */
public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    public DefaultFactoryProvider (ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke () {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // Throws, naming the expression, if the activity returned null, rather than handing null
        // to the caller.
        Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
