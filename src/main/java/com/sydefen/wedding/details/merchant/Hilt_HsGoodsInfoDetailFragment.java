/*
 * Adds dependency injection to HsGoodsInfoDetailFragment. The first onAttach wraps the host
 * context in a component context and then injects the fragment through
 * HsGoodsInfoDetailFragment_GeneratedInjector. From then on, getContext and inflated views see the
 * wrapped context. The component manager is created lazily, once per instance. The layout id
 * passes through to HsBaseFragment.
 */
package com.sydefen.wedding.details.merchant;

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

public abstract class Hilt_HsGoodsInfoDetailFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements
        GeneratedComponentManager {
  /**
   * Null until the first onAttach, and doubles as the record that injection is done, so later
   * attaches do not inject again.
   */
  private ContextWrapper componentContext;

  /**
   * volatile lets the double-checked lock in componentManager safely publish the manager across
   * threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_HsGoodsInfoDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() since this class's getContext returns this still-null field.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Injection is tied to wrapper creation, so it runs once.
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null before the first attach, not the superclass context.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory =
        DefaultViewModelFactories.getFragmentFactory(this);
    // A null factory from getFragmentFactory falls back to the superclass default.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The first attach passes with a null wrapper; attaching a kept instance to a different
    // activity throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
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
    LayoutInflater inflater =  super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so that inflated views resolve against this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The repeated null check inside the lock prevents two threads that both saw null from
      // creating two managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Casting to HsGoodsInfoDetailFragment restricts this base to that subclass; the component must
   * implement the injector interface or the cast fails.
   */
  protected void inject() {
    ((HsGoodsInfoDetailFragment_GeneratedInjector) generatedComponent())
        .injectHsGoodsInfoDetailFragment(UnsafeCasts.<HsGoodsInfoDetailFragment>unsafeCast(this));
  }
}
