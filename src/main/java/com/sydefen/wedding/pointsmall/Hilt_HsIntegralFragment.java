/*
 * Adds Hilt field injection to a data-binding base fragment. On the first onAttach it wraps the
 * host context and asks the fragment's component, which a FragmentComponentManager creates lazily,
 * to inject the concrete HsIntegralFragment through HsIntegralFragmentInjector. getContext returns
 * that wrapper and onGetLayoutInflater builds inflaters from a wrapped context, so views and
 * lookups go through the fragment's component. getDefaultViewModelProviderFactory prefers Hilt's
 * fragment factory.
 */
package com.sydefen.wedding.pointsmall;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.sydefen.core.base.HsBaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HsIntegralFragment<T extends ViewDataBinding> extends HsBaseFragment<T>
    implements GeneratedComponentManager {
  /**
   * Also serves as the injected flag: it is null until the first onAttach, and once set, injection
   * does not run again; because getContext returns it, getContext gives null before attach.
   */
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  Hilt_HsIntegralFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void injectIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectFragment();
    }
  }

  /**
   * Casts this to the concrete subclass; the component must implement HsIntegralFragmentInjector,
   * or the cast fails.
   */
  protected void injectFragment() {
    ((HsIntegralFragmentInjector) generatedComponent()).injectHsIntegralFragment(UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory when one is available, otherwise the AndroidX default.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Once injected, attaching to a different activity fails this check, because the injected
    // objects came from the first activity's component.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads call injectIfNeeded, and its null check turns the second call into a
    // no-op.
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each inflater wraps the parent's context with this fragment, so views inflated here can
    // reach the fragment's component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this)
    );
  }

  /**
   * Subclasses may override this to supply another manager; getComponentManager calls it at most
   * once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile read lets the common path skip the lock, and the second
    // check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
