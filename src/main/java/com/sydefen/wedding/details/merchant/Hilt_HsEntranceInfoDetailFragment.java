/*
 * Adds dependency injection to HsEntranceInfoDetailFragment. The first onAttach wraps the host
 * context in a component context and injects the fragment through
 * HsEntranceInfoDetailFragment_GeneratedInjector. Afterwards getContext and every inflated view
 * use that wrapped context. The component manager is created lazily and at most once per instance.
 * The layout id goes straight through to HsBaseFragment.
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

public abstract class Hilt_HsEntranceInfoDetailFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements
        GeneratedComponentManager {
  /**
   * Stays null until onAttach first runs; a non-null value means injection has already happened,
   * so re-attaching skips it.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so that the double-checked lock in componentManager never exposes a half-built
   * manager to another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_HsEntranceInfoDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Reads super.getContext() because this class's own getContext returns this field, which is
      // null at this point.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Injection happens exactly once, alongside creating the wrapper.
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach this is null rather than the superclass context.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory =
        DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the superclass factory if getFragmentFactory returns null.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The first attach passes because no wrapper exists yet; attaching a kept instance to another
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
    // The inflater is rewrapped too, so views inflated here resolve dependencies against this
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Re-checking null under the lock keeps two threads that both saw null from building two
      // managers.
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
   * The cast to HsEntranceInfoDetailFragment means only that subclass may extend this base, and
   * the component must implement the injector interface.
   */
  protected void inject() {
    ((HsEntranceInfoDetailFragment_GeneratedInjector) generatedComponent())
        .injectHsEntranceInfoDetailFragment(UnsafeCasts.<HsEntranceInfoDetailFragment>unsafeCast(this));
  }
}
