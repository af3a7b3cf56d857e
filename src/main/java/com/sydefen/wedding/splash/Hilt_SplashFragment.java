/*
 * Provides the Hilt wiring for the splash fragment. On the first attach it wraps the host context
 * and injects the concrete fragment through a lazily created fragment component manager. It
 * reports a null context while detached, uses Hilt's view model factory with a fallback, and
 * inflates layouts through a component-aware context.
 */
package com.sydefen.wedding.splash;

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

public abstract class Hilt_SplashFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach; because injectIfNeeded checks it, injection runs once even though
   * both onAttach overloads call it.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  Hilt_SplashFragment(int layoutId) {
    super(layoutId);
  }

  private void injectIfNeeded() {
    if (componentContext == null) {
      // super.getContext() is the host context itself, not the wrapper this class returns from
      // getContext().
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  protected void inject() {
    ((SplashFragmentInjector) generatedComponent()).injectSplashFragment(UnsafeCasts.<SplashFragment>unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // This returns null while detached, otherwise the component wrapper set up in onAttach.
    if (super.getContext() == null) {
      return null;
    }
    // Reached only while attached; after the first attach this is the wrapper from injectIfNeeded.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A later attach is accepted only when the existing wrapper points to the same activity;
    // otherwise the state check fails.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater's context is wrapped with this fragment, so views inflated for it get a
    // component-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager componentManager() {
    // Lock-guarded lazy creation; the volatile field lets later callers skip the lock once it is
    // set.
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
