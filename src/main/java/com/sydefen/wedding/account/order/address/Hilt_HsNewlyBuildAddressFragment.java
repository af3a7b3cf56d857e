/*
 * Gives a data-binding fragment built on HsBaseFragment its dependency injection. It injects
 * through HsNewlyBuildAddressInjector on the first attach, using a component from a
 * FragmentComponentManager that is created once on demand. After attach, getContext and every
 * inflated view use the wrapped context. View model creation goes through Hilt's fragment factory
 * when it returns one.
 */
package com.sydefen.wedding.account.order.address;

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

public abstract class Hilt_HsNewlyBuildAddressFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager {
  /**
   * Assigned once, inside componentManager(). The volatile read makes the fast path outside the
   * lock see a complete object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  Hilt_HsNewlyBuildAddressFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two racing callers from each creating a
      // manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Wraps the fragment context once and injects on the first attach.
  private void injectIfNeeded() {
    if (componentContext == null) {
      // super.getContext() is used because this class's getContext() returns componentContext,
      // which is still null here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  protected void inject() {
    ((HsNewlyBuildAddressInjector) generatedComponent()).injectHsNewlyBuildAddressFragment(UnsafeCasts.unsafeCast(this));
  }

  @Override
  public Context getContext() {
    // Null before the first onAttach, because only injectIfNeeded assigns componentContext.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefers the Hilt factory; falls back to the base fragment's default when that lookup returns
    // null.
    ViewModelProvider.Factory mutatedFactory = DefaultViewModelFactories.getFragmentFactory(this);
    if (mutatedFactory != null) {
      return mutatedFactory;
    } else {
      return super.getDefaultViewModelProviderFactory();
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Allows a repeat attach only to the same activity as the wrapped context. A different
    // activity fails the precondition before any further injection is tried.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a component-bound wrapper around the inflater's context, matching what
    // getContext() returns.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
