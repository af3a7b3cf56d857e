/*
 * Adds Hilt field injection to an activity built on HsBaseActivity. An ActivityComponentManager is
 * created lazily under a lock, and its component is cast to HsChangeNumActivityInjector to inject
 * this instance. ViewModels get Hilt's factory when DefaultViewModelFactories returns one, and the
 * base factory otherwise.
 */
package com.sydefen.wedding.login;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.sydefen.core.base.HsBaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HsChangeNumActivity extends HsBaseActivity implements GeneratedComponentManager {

    /**
     * volatile pairs with the re-check inside the synchronized block, so only one manager is
     * created and other threads see it fully built.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    Hilt_HsChangeNumActivity(int layoutId) {
        super(layoutId);
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        ((HsChangeNumActivityInjector) generatedComponent()).injectHsChangeNumActivity(UnsafeCasts.unsafeCast(this));
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }


    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set when
        // HsBaseActivity's onCreate and anything it starts run.
        inject();
        super.onCreate(savedInstanceState);
    }
}
