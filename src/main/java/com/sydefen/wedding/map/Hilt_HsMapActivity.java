/*
 * Gives HsMapActivity its Hilt activity component on top of AppCompatActivity. It injects members
 * in onCreate before the superclass's creation runs, so injected fields are ready for later
 * lifecycle code. The lazily built component manager backs both generatedComponent and inject. The
 * default ViewModel factory prefers Hilt's activity factory and falls back to the superclass one
 * when none is returned.
 */
package com.sydefen.wedding.map;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HsMapActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so threads reading it outside the lock never see a partly built manager.
     */
    private volatile ActivityComponentManager activityComponent;
    private final Object componentLock = new Object();

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    Hilt_HsMapActivity() {
    }

    public final ActivityComponentManager getActivityComponent() {
        // Checked once without the lock and again inside it, so only one manager is created per
        // activity.
        if (this.activityComponent == null) {
            synchronized (this.componentLock) {
                if (this.activityComponent == null) {
                    this.activityComponent = createComponentManager();
                }
            }
        }
        return this.activityComponent;
    }

    protected void inject() {
        ((HsMapActivityInjector) generatedComponent()).injectHsMapActivity((HsMapActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getActivityComponent().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory a = DefaultViewModelFactories.getActivityFactory(this);
        return a != null ? a : super.getDefaultViewModelProviderFactory();
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }
}
