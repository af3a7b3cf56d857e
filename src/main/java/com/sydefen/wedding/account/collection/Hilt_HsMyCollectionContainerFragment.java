/*
 * Hooks Hilt injection into the lifecycle of a data-bound base fragment for the collection
 * container screen. On the first onAttach, the host context is wrapped by FragmentComponentManager
 * and inject() runs. inject() casts the lazily built component to
 * HsMyCollectionContainerFragmentInjector and hands this fragment to it. After that, getContext
 * and onGetLayoutInflater give out wrapped contexts, so inflated views reach the same component.
 * getDefaultViewModelProviderFactory prefers Hilt's factory and falls back to the superclass one
 * when Hilt returns null. One component manager, created under a lock, serves both
 * generatedComponent and inject.
 */
package com.sydefen.wedding.account.collection;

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

public abstract class Hilt_HsMyCollectionContainerFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager {
  /**
   * Null until the first attach, and never cleared afterwards; that non-null state is what stops
   * injection from running a second time.
   */
  private ContextWrapper contextWrapper;
  
  /**
   * Volatile so the unlocked null check in getComponentManager sees a manager that another thread
   * has already published.
   */
  private volatile FragmentComponentManager componentManager;
  
  private final Object componentManagerLock = new Object();
  
  Hilt_HsMyCollectionContainerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  // Wraps the context and injects dependencies only on the first attach.
  private void injectIfNecessary() {
    if (this.contextWrapper == null) {
      // Wraps whatever context the superclass holds at attach time, so the wrapper points at the
      // host that just attached the fragment.
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    } 
  }
  
  protected void inject() {
    ((HsMyCollectionContainerFragmentInjector)generatedComponent()).injectHsMyCollectionContainerFragment(UnsafeCasts.<HsMyCollectionContainerFragment>unsafeCast(this));
  }
  
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  
  @Override
  public Context getContext() {
    // Returns null before the first attach, because only injectIfNecessary assigns this field.
    return this.contextWrapper;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
  }
  
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach passes only when it targets the activity the stored wrapper came from; a
    // different activity fails here instead of reusing a stale wrapper.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
  }
  
  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
  
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the outer test skips the lock once the manager exists, and the inner
    // test stops two threads from each creating one.
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }
  
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
