/*
 * Attaches Hilt dependency injection to a data-binding fragment that extends
 * HsPermissionSwitchPageRefreshBaseFragment. On the first onAttach, initContextAndInject wraps the
 * host context through FragmentComponentManager and injects members through
 * HsWeddingHotelMerchantFragmentComponent. The component comes from a lazily created manager that
 * both generatedComponent and inject go through. After attach, getContext and onGetLayoutInflater
 * expose the wrapped context. View models use the factory DefaultViewModelFactories offers for
 * this fragment, or the superclass default when it offers none.
 */
package com.sydefen.wedding.hsdetail.special.weddinghotel.recommender;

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

public abstract class Hilt_HsWeddingHotelMerchantFragment<T extends ViewDataBinding>
    extends HsPermissionSwitchPageRefreshBaseFragment<T> implements GeneratedComponentManager {
  /** The context wrapper for this component. */
  private ContextWrapper wrappedContext;

  /** The FragmentComponentManager instance for this component. */
  private volatile FragmentComponentManager componentManager;

  /**
   * Dedicated monitor for the double-checked creation in componentManager, so creation never locks
   * on the fragment itself.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Package-private, so only subclasses in this package can supply the content layout id passed up
   * to the base fragment.
   */
  Hilt_HsWeddingHotelMerchantFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Returns the {@link dagger.hilt.android.internal.managers.FragmentComponentManager} for
   * this generated component.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Lazily creates the component manager. */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initContextAndInject() {
    // The null check makes injection run once per instance, even though both onAttach overloads
    // and any later re-attach all reach here.
    if (wrappedContext == null) {
      wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    // Returns null until the first onAttach has run initContextAndInject, not the raw host
    // context.
    return wrappedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the superclass factory when DefaultViewModelFactories returns none for this
    // fragment.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a re-attach, the context wrapped earlier must still belong to this same activity; a
    // different activity fails the check instead of being silently kept.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextAndInject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextAndInject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater gives views inflated for this fragment the injection-aware context
    // rather than the plain one.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Precondition: the instance must be a HsWeddingHotelMerchantFragment, the only type the
   * component's inject method accepts.
   */
  protected void inject() {
    ((HsWeddingHotelMerchantFragmentComponent) generatedComponent())
        .injectHsWeddingHotelMerchantFragment(UnsafeCasts.unsafeCast(this));
  }
}
