/*
 * Base class that adds dependency injection to the good confirm order fragment, between
 * HsBaseFragment and the concrete fragment. On first attach it wraps the host context, then has
 * the fragment component inject the concrete fragment. The component manager is made lazily, at
 * most once, under a lock. getContext and layout inflation both hand out the wrapped context, and
 * view models come from the Hilt fragment factory when it returns one.
 */
package com.sydefen.wedding.account.order.ensureorder;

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

public abstract class Hilt_HsGoodConfirmOrderFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager {
  /**
   * Null until the first attach; its being set marks that injection has run.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so a manager written by one thread is fully visible to others that skip the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  Hilt_HsGoodConfirmOrderFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Both onAttach overloads call here, and the null check keeps injection to whichever attach
    // comes first.
    if(contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectIfNeeded();
    }
  }

  protected void injectIfNeeded() {
    HsGoodConfirmOrderInjector injector = (HsGoodConfirmOrderInjector) generatedComponent();
    // The cast holds only because the concrete fragment is the sole intended subclass; any other
    // subclass would fail here.
    HsGoodConfirmOrderFragment fragment = (HsGoodConfirmOrderFragment) UnsafeCasts.unsafeCast(this);
    injector.injectHsGoodConfirmOrderFragment(fragment);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, because the wrapper is set only in
    // initializeComponentContext.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory viewModelProvider = DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the base fragment's factory when the Hilt factory lookup returns null.
    if(viewModelProvider != null) {
      return viewModelProvider;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach must resolve to the same activity as the stored wrapper; a different
    // activity makes checkState throw with the given message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context too, so views inflated for this fragment see the
    // component-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the outer check lets later calls skip the lock, and the inner one
    // stops two racing threads from each creating a manager.
    if(componentManager == null) {
      synchronized(componentLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so a subclass can supply its own manager; it is called at most once, from
   * getComponentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
