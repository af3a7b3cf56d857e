/*
 * Adds Hilt injection on top of HsPermissionSwitchPageRefreshBaseFragment for the invitation-info
 * fragment. On the first onAttach, injectIfNeeded wraps the host context and then calls inject.
 * inject asks the lazily built FragmentComponentManager for the component and hands this fragment
 * to it through InvitationInfoFragmentInjector. The wrapper kept in componentContext is what
 * getContext returns afterwards, and it also marks that injection has run, so later attaches skip
 * it. Layout inflation and the default ViewModel factory also go through the same Hilt machinery.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.invitationinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.sydefen.wedding.base.HsPermissionSwitchPageRefreshBaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A fragment that should be injected into by Hilt. Uses a {@link FragmentComponentManager} to
 * create the component it returns.
 */
public abstract class Hilt_HsInvitationInfoFragment<T extends ViewDataBinding>
    extends HsPermissionSwitchPageRefreshBaseFragment<T>
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked first check in getComponentManager sees a fully built manager
   * set by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays null until the first attach, so getContext returns null before then; once set it is
   * never cleared.
   */
  private ContextWrapper componentContext;

  Hilt_HsInvitationInfoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Wraps the base context once and injects the fragment on first attach.
  private void injectIfNeeded() {
    if (componentContext == null) {
      // Calls super.getContext because this class's own getContext would still return the null
      // wrapper at this point.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: only the first caller takes the lock and builds the manager, and
    // every later call returns that same instance.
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
   * Creates the component manager. This method can be overridden to create a custom component
   * manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The cast throws ClassCastException if the component does not implement
   * InvitationInfoFragmentInjector.
   */
  protected void inject() {
    ((InvitationInfoFragmentInjector) generatedComponent()).injectHsInvitationInfoFragment(UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory =
        DefaultViewModelFactories.getFragmentFactory(this);
    // Uses Hilt's factory when one exists, and otherwise the base fragment's own default.
    return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach passes only with the same activity the wrapper was built from; a different
    // activity makes checkState throw, because injection already ran against the first one.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // If super.onAttach(context) already went through onAttach(Activity), the wrapper is set and
    // this call does nothing.
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater =  super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so that views inflated for this fragment can also reach the
    // Hilt component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(baseInflater, this));
  }
}
