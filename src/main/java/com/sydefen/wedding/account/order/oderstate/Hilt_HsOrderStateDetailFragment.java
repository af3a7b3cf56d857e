/*
 * Base fragment that connects a Hilt component to HsBaseFragment. On the first attach it wraps the
 * host context and then injects HsOrderStateDetailFragment through the component. getContext
 * returns that wrapper, and layout inflaters are wrapped again, so inflated views resolve the
 * component as well. The component manager is created lazily under a lock, so generatedComponent
 * works whenever it is first called. The default view model factory comes from Hilt when Hilt has
 * one for this fragment, and from the superclass otherwise.
 */
package com.sydefen.wedding.account.order.oderstate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.sydefen.core.base.HsBaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HsOrderStateDetailFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first onAttach, so getContext returns null before the fragment is
   * attached.
   */
  private ContextWrapper componentContext;

  /**
   * Marked volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  Hilt_HsOrderStateDetailFragment(@LayoutRes int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    // The null check makes injection run only once, even though both onAttach overloads reach this
    // method.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      inject();
    }
  }

  /**
   * Injects this fragment's dependencies through the generated component.
   */
  protected void inject() {
    ((HsOrderStateDetailFragmentInjector) this.generatedComponent()).injectHsOrderStateDetailFragment((HsOrderStateDetailFragment) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A repeat attach must come from the same activity the wrapper was built for, so a retained
    // fragment moved to a new activity fails this check with an exception.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, /*fragment=*/ this));
  }

  /**
   * The first check skips the lock once the manager exists, and the second check stops two racing
   * threads from each creating one.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/*fragment=*/ this);
  }
}
