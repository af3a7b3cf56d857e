/*
 * Base fragment that performs Hilt-style injection for HsHomeFragment. On the first onAttach it
 * wraps the host context and injects the fragment, through generatedComponent, a lazily created
 * FragmentComponentManager and HomeFragmentComponent. getContext returns that wrapper, so it is
 * null until attach. The layout inflater and the default ViewModel factory are also routed through
 * the component machinery.
 */
package com.sydefen.wedding.homepage;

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

public abstract class Hilt_HsHomeFragment<T extends ViewDataBinding> extends HsPermissionSwitchPageRefreshBaseFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * volatile is needed for the double-checked locking in getComponentManager, so other threads see
   * a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  Hilt_HsHomeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Wraps the host context once and injects the fragment at that point.
  private void initContext() {
    if (contextWrapper == null) {
      // super.getContext() is used because this class's getContext returns contextWrapper, which
      // is still null at this point.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Injection runs once per fragment instance, since a later attach finds contextWrapper
      // already set.
      injectFragment();
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    ((HomeFragmentComponent) generatedComponent()).injectHsHomeFragment(UnsafeCasts.unsafeCast(this));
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
    // Falls back to the superclass factory when the Hilt factory lookup gives null.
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
    // Reattaching is allowed only to the same activity that was wrapped before; a different
    // activity fails the check.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt on a component-aware wrapper so that inflated views can reach the
    // fragment's component.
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
}
