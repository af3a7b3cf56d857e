/*
 * Dagger Hilt base for HsUserCouponFragment, built on HsBaseFragment. The first onAttach wraps the
 * host context and casts the component from a lazily created FragmentComponentManager to
 * HsUserCouponFragmentInjector. It then injects the fragment. The wrapped context then backs
 * getContext and the layout inflater. getDefaultViewModelProviderFactory prefers Hilt's fragment
 * factory. Before attach, getContext yields null, so context-dependent work must wait for
 * onAttach.
 */
package com.sydefen.wedding.account.order.usecoupon;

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

public abstract class Hilt_HsUserCouponFragment<T extends ViewDataBinding> extends HsBaseFragment<T>
        implements GeneratedComponentManager<Object> {
  /**
   * Its null state is what injectIfNecessary checks to decide whether injection still has to run.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  Hilt_HsUserCouponFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Idempotent: whichever onAttach overload runs first performs injection, and later calls find
   * componentContext set and do nothing.
   */
  private void injectIfNecessary() {
    if (componentContext == null) {
      // Uses the superclass getContext because the overridden one would return this still-null
      // field.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /**
   * Relies on this object really being an HsUserCouponFragment; any other subclass breaks the
   * cast.
   */
  protected void inject() {
    ((HsUserCouponFragmentInjector) generatedComponent()).injectHsUserCouponFragment(
        UnsafeCasts.<HsUserCouponFragment>unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null until injection has run.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);

    // The superclass factory is used only when Hilt provides none for this fragment.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes when no wrapper exists yet or its activity matches the new one; attaching the same
    // instance to another activity throws here instead of leaving stale injections.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    injectIfNecessary();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the inflater so layouts are inflated against the component-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // Unlocked read first for speed, then a second read under componentLock so only one manager is
    // ever stored.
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
    return new FragmentComponentManager(this);
  }
}
