/*
 * Ties a Hilt dependency component to a data-binding fragment and injects it once, on its first
 * attach. Both onAttach overloads call initializeComponentContext. That method wraps the host
 * context and then calls inject, which gets the component through getComponentManager and casts it
 * to HsWeddingCarFragmentInjector. getContext returns only that wrapper, so it is null before the
 * first attach. getDefaultViewModelProviderFactory prefers Hilt's fragment factory over the base
 * class one.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar;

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

public abstract class Hilt_HsWeddingCarFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager {
  /**
   * Null until the first attach and never cleared afterwards; because it is non-null from then on,
   * initializeComponentContext injects at most once per instance.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked null check in getComponentManager sees a fully constructed
   * manager written by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  Hilt_HsWeddingCarFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Runs only after componentContext is assigned, so a later attach finds it non-null and
      // skips injection.
      inject();
    }
  }

  protected void inject() {
    ((HsWeddingCarFragmentInjector) generatedComponent()).injectHsWeddingCarFragment(UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Shadows super.getContext, so callers get the component-aware wrapper, or null when the
    // fragment has never been attached.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    // A null result from Hilt's lookup falls back to the base fragment's own factory.
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Re-attaching is allowed only when the stored wrapper resolves to the same activity; a
    // different activity fails this state check before any injection happens.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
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
    // Wraps the context of the base class inflater with this fragment, so layouts inflated here
    // use the same kind of wrapper as getContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: the lock is taken only while the manager is null, so at most one
      // manager is created even under concurrent first calls.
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
