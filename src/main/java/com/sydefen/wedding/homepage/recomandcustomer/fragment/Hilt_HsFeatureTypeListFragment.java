/*
 * Injects an HsBaseFragment subclass through a Hilt fragment component. On the first attach, the
 * host context is wrapped. The component then comes from a lazily built FragmentComponentManager,
 * and the injector method on the cast component fills in the concrete fragment. The wrapped
 * context is what getContext returns and what layout inflation uses. The Hilt view model factory
 * is preferred when present.
 */
package com.sydefen.wedding.homepage.recomandcustomer.fragment;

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

public abstract class Hilt_HsFeatureTypeListFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach; once set, it also records that injection has already run.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked null check in getComponentManager only sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  Hilt_HsFeatureTypeListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Wraps the context once and injects on first attach
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      inject();
    }
  }

  /**
   * The unchecked cast only holds when the concrete subclass is HsFeatureTypeListFragment.
   */
  protected void inject() {
    ((FeatureTypeListFragmentInjector) generatedComponent()).injectHsFeatureTypeListFragment(UnsafeCasts.<HsFeatureTypeListFragment>unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns the wrapper rather than the host context, so callers before the first attach get
    // null.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wins; the base class factory is used only when this returns null.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory == null) {
      return super.getDefaultViewModelProviderFactory();
    }
    return factory;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper context = componentContext;
    // Throws IllegalStateException if the instance is reattached to a different activity; the
    // first attach passes because no context is stored yet.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rewrapping the inflater's context lets views inflated for this fragment reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
