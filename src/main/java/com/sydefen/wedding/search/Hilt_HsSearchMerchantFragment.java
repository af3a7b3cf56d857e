/*
 * Connects HsSearchMerchantFragment to its dependency component. On the first attach it creates a
 * component context from the host context, injects the fragment, and keeps that context for
 * getContext and the layout inflater. It also answers view model factory requests from the
 * component, falling back to the base fragment's factory. The component manager is lazily created
 * under a lock and reused for every later lookup.
 */
package com.sydefen.wedding.search;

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
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HsSearchMerchantFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager {
  /**
   * Set once on the first attach and never cleared; getContext returns it directly, so getContext
   * is null before attach.
   */
  private ContextWrapper wrappedContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * A dedicated lock object, so creating the component manager does not contend with any other
   * synchronized use of this fragment.
   */
  private final Object componentLock = new Object();

  Hilt_HsSearchMerchantFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (wrappedContext == null) {
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Runs only in the branch that builds the wrapper, so the fragment is injected once even if
      // both attach callbacks fire.
      inject();
    }
  }

  /**
   * Casts the component to HsSearchMerchantFragmentInjector and this object to
   * HsSearchMerchantFragment; a wrong type fails at runtime.
   */
  protected void inject() {
    ((HsSearchMerchantFragmentInjector) generatedComponent()).injectHsSearchMerchantFragment((HsSearchMerchantFragment) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    return wrappedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    final ContextWrapper wrappedContext = this.wrappedContext;
    // Throws when the fragment is attached again to an activity other than the one its wrapped
    // context came from.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The Context overload also initialises the component context, so attach paths that only call
    // this overload still get injected.
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Runs at most once per instance; the volatile write publishes the fully built manager
          // to every later reader.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
