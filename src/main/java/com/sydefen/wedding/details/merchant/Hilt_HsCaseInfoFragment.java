/*
 * Adds dependency injection to HsCaseInfoFragment. On the first onAttach it wraps the host context
 * in a component context and injects the fragment through HsCaseInfoFragment_GeneratedInjector.
 * After that, getContext and every inflated view see the wrapped context. The component manager
 * behind it is built lazily, once per instance. Subclasses only pass their layout id through to
 * HsBaseFragment.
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

public abstract class Hilt_HsCaseInfoFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements
        GeneratedComponentManager {
  /**
   * Null until the first onAttach; it also marks that injection has run, so a later attach does
   * not inject a second time.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the double-checked lock in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_HsCaseInfoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is needed because this class's getContext returns this field, which is
      // still null at this point.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Injection runs once, in the same call that creates the wrapper.
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach instead of the superclass context.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory =
        DefaultViewModelFactories.getFragmentFactory(this);
    // When getFragmentFactory yields null, the superclass factory is used instead.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach because the wrapper is still null; re-attaching a kept instance
    // to a different activity throws IllegalStateException.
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
    // Wraps the inflater's context as well, so views inflated for this fragment resolve against
    // the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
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
   * Casts this to HsCaseInfoFragment, so only that subclass can use this base; the component must
   * implement the injector interface or the cast fails.
   */
  protected void inject() {
    ((HsCaseInfoFragment_GeneratedInjector) generatedComponent())
        .injectHsCaseInfoFragment(UnsafeCasts.<HsCaseInfoFragment>unsafeCast(this));
  }
}
