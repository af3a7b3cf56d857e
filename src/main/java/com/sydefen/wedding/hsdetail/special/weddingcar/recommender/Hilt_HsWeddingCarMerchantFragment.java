/*
 * Attaches a Hilt component to the merchant data-binding fragment, which sits on the
 * permission-switch page-refresh base fragment, and injects it once, at its first attach. Both
 * onAttach overloads call initializeComponentContext. That method stores a wrapped context and
 * then calls inject, which casts the component from getComponentManager to
 * HsWeddingCarMerchantFragmentInjector. getContext returns only that wrapper, and
 * getDefaultViewModelProviderFactory tries Hilt's factory before the base one.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar.recommender;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.sydefen.wedding.base.HsPermissionSwitchPageRefreshBaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HsWeddingCarMerchantFragment<T extends ViewDataBinding> extends HsPermissionSwitchPageRefreshBaseFragment<T> implements GeneratedComponentManager {
  /**
   * Null until the first attach and then kept; because it is non-null from then on, later attaches
   * never inject a second time.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the fast-path null check in getComponentManager is reliable across threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  Hilt_HsWeddingCarMerchantFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Runs after the wrapper is assigned, so any re-entry into this method sees a non-null
      // context and returns.
      inject();
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    ((HsWeddingCarMerchantFragmentInjector) generatedComponent()).injectHsWeddingCarMerchantFragment(UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null before the first attach; the host context is reached only through this wrapper.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    if (defaultFactory != null) {
      // Falls back to the base fragment's factory when Hilt's lookup yields null.
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach must resolve to the same activity as the stored wrapper; a different
    // activity fails this check before any injection.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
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
    // Inflation uses the base inflater's context wrapped together with this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking keeps creation to a single manager; once it is set, reads skip the
      // lock.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
