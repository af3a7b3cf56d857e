/*
 * Hooks an HsBaseFragment subclass into Dagger Hilt. On first attach it wraps the host context and
 * gets the component from a lazily built FragmentComponentManager. It then passes the concrete
 * HsUseCouponListFragment to HsUseCouponListFragmentInjector. From then on getContext and the
 * layout inflater give component-aware wrappers, and ViewModels come from Hilt's fragment factory
 * when it supplies one. onAttach must run before getContext returns anything but null.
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

public abstract class Hilt_HsUseCouponListFragment<T extends ViewDataBinding> extends HsBaseFragment<T>
        implements GeneratedComponentManager<Object> {
  /**
   * Null until the first onAttach; once set it also marks that injection is done.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so a thread reading it outside the lock below sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  Hilt_HsUseCouponListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Both onAttach overloads can reach this; the null check turns every later call into a no-op, so
   * fields are injected once.
   */
  private void injectIfNecessary() {
    if (componentContext == null) {
      // super.getContext() is needed because this class's getContext returns componentContext,
      // which is still null at this point.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /**
   * The unchecked cast is valid only when the concrete subclass is HsUseCouponListFragment.
   */
  protected void inject() {
    ((HsUseCouponListFragmentInjector) generatedComponent()).injectHsUseCouponListFragment(
        UnsafeCasts.<HsUseCouponListFragment>unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Gives null before the first attach rather than the host context.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);

    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails when a wrapper already exists for a different activity, as happens when a retained
    // fragment is re-attached and would otherwise keep objects injected for the old host.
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
    // Inflated views get a context tied to this fragment's component instead of the plain host
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once the manager exists, and the inner
    // test stops two racing threads from each creating one.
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
