/*
 * Base fragment that wires Hilt injection into HsInvitationAddPagerFragment. The first onAttach
 * wraps the host context, then casts the component from the lazily built FragmentComponentManager
 * to AddPagerFragmentInjector and injects the concrete subclass. contextWrapper is both the
 * context getContext hands out and the marker that injection has happened. The view model factory
 * comes from Hilt when DefaultViewModelFactories supplies one, otherwise from HsBaseFragment.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.addpage;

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

public abstract  class Hilt_HsInvitationAddPagerFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked locking in getComponentManager never publishes a half-built
   * manager to another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  Hilt_HsInvitationAddPagerFragment(int id) {
    super(id);
  }

  /**
   * Assigning the wrapper before injectFragment means a second onAttach, from either overload,
   * skips injection.
   */
  private void injectIfNeeded() {
    if (contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectFragment();
    }
  }

  protected void injectFragment() {
    ((AddPagerFragmentInjector) generatedComponent()).injectHsInvitationAddPagerFragment((HsInvitationAddPagerFragment) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns null until the first onAttach has run injectIfNeeded, and the wrapped context
   * afterwards.
   */
  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach or when re-attached to the same activity the wrapper resolves to; any
    // other activity throws.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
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
    // Wrapping the inflater's context lets views inflated from this fragment reach its Hilt
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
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
   * Creates a new component manager that is stored in this Fragment. For Fragments with
   * multiple-inheritance, this method can be overriden to provide a component manager of a
   * different type.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
