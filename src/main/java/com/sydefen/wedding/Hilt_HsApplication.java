/*
 * Provides the application base that owns the app's dependency component and injects the
 * application when it starts. The ApplicationComponentManager holds a supplier that builds
 * DaggerHsApplicationComponent around this application's context when the manager asks for it.
 * generatedComponent returns the component from that manager.
 */
package com.sydefen.wedding;

import androidx.annotation.CallSuper;

import com.sydefen.core.CoreApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HsApplication extends CoreApplication implements GeneratedComponentManager<Object> {

    private final ApplicationComponentManager componentHolder =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerHsApplicationComponent.builder()
                            .applicationContextModule(new ApplicationContextModule(Hilt_HsApplication.this))
                            .build();
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ApplicationComponentManager componentManager() {
        return componentHolder;
    }

    /**
     * Injection runs before super.onCreate, so injected fields are already set when
     * CoreApplication's onCreate runs. The cast requires the component to implement
     * HsApplicationInjector and this object to be an HsApplication.
     */
    @Override
    @CallSuper
    public void onCreate() {
        ((HsApplicationInjector) generatedComponent()).injectHsApplication(UnsafeCasts.<HsApplication>unsafeCast(this));
        super.onCreate();
    }
}
