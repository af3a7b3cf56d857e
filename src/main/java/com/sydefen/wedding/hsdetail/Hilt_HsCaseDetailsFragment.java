/*
 * Base for HsCaseDetailsFragment that hooks Hilt injection into attachment. The first onAttach
 * runs initializeInjector, which stores a component-aware context wrapper and then calls inject.
 * inject gets the component through a lazily created, lock-guarded manager and casts it to
 * HsCaseDetailsFragmentInjector. getContext returns that stored wrapper, and the layout inflater
 * is rebuilt on a wrapper as well. The default view model factory comes from Hilt when it provides
 * one.
 */
package com.sydefen.wedding.hsdetail;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HsCaseDetailsFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager {
  /**
   * The component manager for this fragment, created lazily.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Monitor used only by getComponentManager so that the manager is created once under contention.
   */
  private final Object componentLock = new Object();

  /**
   * The ContextWrapper for this fragment, set on the first attach.
   */
  private ContextWrapper componentContext;

  /**
   * Package-private constructor, so subclasses live in this package; layoutId passes straight to
   * HsBaseFragment.
   */
  Hilt_HsCaseDetailsFragment(int layoutId) {
    super(layoutId);
  }

  private void initializeInjector() {
    // componentContext doubles as the "already injected" flag, so repeated attach callbacks inject
    // only once.
    if (componentContext == null) {
      // super.getContext() is used because the overridden getContext would return the field, which
      // is still null; the field is set before inject() runs.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      inject();
    }
  }

  /**
   * Injects this fragment through the generated component.
   */
  protected void inject() {
    ((HsCaseDetailsFragmentInjector) generatedComponent()).injectHsCaseDetailsFragment((HsCaseDetailsFragment) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null before the first onAttach, regardless of what the superclass context holds.
    return componentContext;
  }

  /**
   * Creates a new component manager that creates the component.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the component manager. This method is thread safe.
   */
  public final FragmentComponentManager getComponentManager() {
    // Fast path reads the volatile field without locking; the inner check ensures that only one
    // manager is created if two threads race here.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefer the Hilt factory, fall back to the default one.
    ViewModelProvider.Factory defaultFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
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
    ContextWrapper contextWrapper = componentContext;
    // Passes on the first attach; later attaches must resolve the stored wrapper to the same
    // activity, or the state check throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeInjector();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The Context overload also reaches initializeInjector; its null check keeps injection to a
    // single run.
    initializeInjector();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater gets a wrapped context so that inflated views can reach the fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),this));
  }
}
