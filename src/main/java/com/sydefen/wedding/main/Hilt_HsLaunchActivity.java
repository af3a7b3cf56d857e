/*
 * Gives HsLaunchActivity its Hilt activity component and injects its members before the base
 * activity's creation runs. The component manager is built lazily, once per instance, and both
 * generatedComponent and inject go through it. onCreate calls inject first, so injected fields are
 * set before HsBaseActivity.onCreate and any later code run. ViewModels requested through the
 * default factory use Hilt's activity factory when one is returned.
 */
package com.sydefen.wedding.main;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.sydefen.core.base.HsBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HsLaunchActivity extends HsBaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked read in getActivityComponent, from any thread, never sees a partly
     * built manager.
     */
    private volatile ActivityComponentManager activityComponent;
    private final Object componentLock = new Object();

    Hilt_HsLaunchActivity(int i) {
        super(i);
    }

    public final ActivityComponentManager getActivityComponent() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner one stops two racing threads from each creating one.
        if (this.activityComponent == null) {
            synchronized (this.componentLock) {
                if (this.activityComponent == null) {
                    this.activityComponent = createComponentManager();
                }
            }
        }
        return this.activityComponent;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        ((LaunchActivityInjector) generatedComponent()).injectHsLaunchActivity((HsLaunchActivity) UnsafeCasts.unsafeCast(this));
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
