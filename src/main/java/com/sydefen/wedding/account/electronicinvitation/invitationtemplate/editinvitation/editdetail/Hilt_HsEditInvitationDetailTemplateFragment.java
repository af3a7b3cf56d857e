/*
 * Base fragment that wires Hilt injection into HsEditInvitationDetailTemplateFragment. On the
 * first onAttach it wraps the host context, casts the component from getComponentManager to
 * EditDetailFragmentInjector and injects the concrete subclass. contextWrapper is the shared
 * state. It stays null until that attach, so getContext returns null before then, and once set it
 * stops a second injection. getDefaultViewModelProviderFactory prefers Hilt's fragment factory,
 * and onGetLayoutInflater wraps inflaters so inflated views see the fragment's component.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail;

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

public abstract  class Hilt_HsEditInvitationDetailTemplateFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unsynchronized first check in getComponentManager sees a manager fully built
   * by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Package-private; id is the layout resource passed straight to HsBaseFragment.
   */
  Hilt_HsEditInvitationDetailTemplateFragment(int id) {
    super(id);
  }

  /**
   * A null contextWrapper doubles as the not-yet-injected flag, so repeated onAttach calls inject
   * at most once. The wrapper is assigned before injectFragment runs.
   */
  private void injectIfNeeded() {
    if (contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectFragment();
    }
  }

  /**
   * The cast of this to HsEditInvitationDetailTemplateFragment only holds when that class is the
   * concrete subclass being attached.
   */
  protected void injectFragment() {
    ((EditDetailFragmentInjector) generatedComponent()).injectHsEditInvitationDetailTemplateFragment((HsEditInvitationDetailTemplateFragment) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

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
    // Re-attaching is allowed only to the same activity the existing wrapper resolves to; a
    // different activity fails the check and throws.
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
