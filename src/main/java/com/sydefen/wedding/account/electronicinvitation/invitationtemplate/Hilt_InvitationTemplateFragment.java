/*
 * Adds Hilt injection to a data-bound base fragment for the invitation template page. On the first
 * onAttach, the host context is wrapped by FragmentComponentManager and inject() is called.
 * inject() casts the component to InvitationTemplateFragmentInjector and hands it this fragment.
 * From then on, getContext and onGetLayoutInflater supply wrapped contexts linked to that
 * component. The ViewModel factory is Hilt's, or the superclass one when Hilt has none. A single
 * component manager, built lazily under a lock, backs generatedComponent and inject.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_InvitationTemplateFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager {
  /**
   * Written only on the first attach and never cleared; a non-null value means injection has
   * already happened.
   */
  private ContextWrapper contextWrapper;
  
  /**
   * Volatile makes the double-checked creation in getComponentManager safe to read without the
   * lock.
   */
  private volatile FragmentComponentManager componentManager;
  
  private final Object componentManagerLock = new Object();
  
  Hilt_InvitationTemplateFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  // Wraps the context and injects dependencies only on the first attach.
  private void injectIfNecessary() {
    if (this.contextWrapper == null) {
      // Wraps the context that the superclass received for this attach.
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    } 
  }
  
  protected void inject() {
    ((InvitationTemplateFragmentInjector)generatedComponent()).injectInvitationTemplateFragment(UnsafeCasts.<InvitationTemplateFragment>unsafeCast(this));
  }
  
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
  
  @Override
  public Context getContext() {
    // Yields null until the fragment has been attached once.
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
    // Rejects a reattach to a different activity than the one behind the stored wrapper, because
    // that wrapper would point at the old host.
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
    // The unlocked check is the fast path; the locked recheck prevents two managers when threads
    // race.
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }
  
  /**
   * Overridable hook; getComponentManager calls it at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
