/*
 * Sets up dependency injection for the case details fragment. On the first attach it wraps the
 * host context and calls inject, which casts this fragment's component to its injector and injects
 * the concrete HsCaseDetailsFragment. The component manager is created lazily and at most once,
 * guarded by a volatile field and a lock. getContext and the layout inflater both return wrapped
 * contexts, so lookups from the fragment and from its inflated views reach the same component.
 * ViewModels come from the injection-aware default factory when that factory is available.
 */
package com.sydefen.wedding.details.casus;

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

public abstract class Hilt_HsCaseDetailsFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager {

  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_HsCaseDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * componentContext also acts as the "already injected" flag: it is set on the first attach, so
   * any later attach skips injection.
   */
  private void injectIfNeeded() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null while not attached, like a plain Fragment; when attached the wrapped context lets lookups
    // reach this fragment's component.
    if (componentContext == null || super.getContext() == null) {
      return null;
    }
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory when no injection-aware factory is returned.
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A repeated attach is allowed only to the same activity, because the context wrapped on the
    // first attach still points at that activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context tied to this fragment's component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids taking the lock once the manager exists,
    // and the second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses can override this to supply another manager; it runs at most once, inside the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The cast of generatedComponent throws ClassCastException if the component does not implement
   * HsCaseDetailsFragmentInjector.
   */
  protected void inject() {
    ((HsCaseDetailsFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.<HsCaseDetailsFragment>cast(this));
  }
}
