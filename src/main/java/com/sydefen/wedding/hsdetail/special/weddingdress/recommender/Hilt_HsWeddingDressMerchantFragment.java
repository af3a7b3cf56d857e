/*
 * Connects the wedding-dress merchant fragment, built on
 * HsPermissionSwitchPageRefreshBaseFragment, to Hilt. On the first attach it wraps the host
 * context and injects the subclass's fields from the fragment component. The component lives in a
 * FragmentComponentManager created lazily and only once per instance under a lock. The layout
 * inflater is wrapped the same way so inflated views reach that component. Hilt's fragment factory
 * is preferred for ViewModels.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress.recommender;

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

public abstract class Hilt_HsWeddingDressMerchantFragment<T extends ViewDataBinding>
    extends HsPermissionSwitchPageRefreshBaseFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Null before the first onAttach, and getContext returns it as is, so getContext is null until
   * then.
   */
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  Hilt_HsWeddingDressMerchantFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // Wraps super.getContext() because the overridden getContext would hand back this null
      // field. The null guard limits injection to the first attach.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectMembers();
    }
  }

  /**
   * Called at most once per instance, from inside the lock in getComponentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The cast holds only if the component implements HsWeddingDressMerchantFragmentInjector;
   * unsafeCast passes this as the concrete fragment type.
   */
  protected void injectMembers() {
    ((HsWeddingDressMerchantFragmentInjector) generatedComponent())
        .injectHsWeddingDressMerchantFragment(UnsafeCasts.unsafeCast(this));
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
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Re-attaching is allowed only to the activity the current wrapper resolves to; any other
    // activity fails this check.
    Preconditions.checkState(
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  // Lazily creates the component manager using double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The re-check under the lock prevents two threads from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
