/*
 * Provides the Hilt wiring for the splash activity. It injects the concrete activity at the start
 * of onCreate through a lazily created activity component manager, and it supplies Hilt's default
 * view model factory, falling back to the parent's factory when Hilt returns null.
 */
package com.sydefen.wedding.splash;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.sydefen.core.base.HsBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HsSplashActivity extends HsBaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a manager published under componentLock is seen fully built by threads that
   * skip the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  Hilt_HsSplashActivity(int layoutId) {
    super(layoutId);
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking makes sure at most one manager is created even if several threads
    // call this at once.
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
    ((SplashActivityInjector) generatedComponent()).injectHsSplashActivity(UnsafeCasts.<HsSplashActivity>unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    // A null from Hilt falls back to the base activity's own default factory rather than failing.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection runs before super.onCreate so that injected fields are already set when the base
    // class's creation logic runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
