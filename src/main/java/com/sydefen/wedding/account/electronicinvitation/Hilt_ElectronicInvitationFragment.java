/*
 * Ties Hilt injection to the lifecycle of a data-bound base fragment for the electronic invitation
 * screen. The first onAttach wraps the host context through FragmentComponentManager and then
 * calls inject(). inject() casts the component to ElectronicInvitationFragmentInjector and passes
 * this fragment in. Later calls to getContext and to the layout inflater return wrapped contexts,
 * so views reach the same component. The ViewModel factory comes from Hilt, with the superclass
 * factory used when Hilt gives none. A single lock-guarded component manager feeds
 * generatedComponent and inject.
 */
package com.sydefen.wedding.account.electronicinvitation;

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

public abstract class Hilt_ElectronicInvitationFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager {
  /**
   * Stays null until the first attach and is never reset, which is what lets injectIfNecessary
   * skip later attaches.
   */
  private ContextWrapper contextWrapper;
  
  /**
   * Volatile so a manager created on one thread is visible to the unlocked read in
   * getComponentManager.
   */
  private volatile FragmentComponentManager componentManager;
  
  private final Object componentManagerLock = new Object();
  
  Hilt_ElectronicInvitationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  // Wraps the context and injects dependencies only on the first attach.
  private void injectIfNecessary() {
    if (this.contextWrapper == null) {
      // The wrapper is built around the context the superclass holds at this attach.
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    } 
  }
  
  protected void inject() {
    ((ElectronicInvitationFragmentInjector)generatedComponent()).injectElectronicInvitationFragment(UnsafeCasts.<ElectronicInvitationFragment>unsafeCast(this));
  }
  
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  
  @Override
  public Context getContext() {
    // Before any attach this is null, since injectIfNecessary is the only writer.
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
    // The check passes on the first attach, or on a later attach to the same activity; reattaching
    // to another activity throws instead of keeping the old wrapper.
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
    // Inflated views get a context wrapped for this fragment, not the bare host context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
  
  public final FragmentComponentManager getComponentManager() {
    // The first test avoids locking on every call, and the second, inside the lock, ensures only
    // one manager is ever created.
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
