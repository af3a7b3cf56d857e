/*
 * Hooks Hilt injection into the lifecycle of the change-music page. The first onAttach wraps the
 * host context in componentContext. inject then obtains the component through a lazily built,
 * lock-guarded FragmentComponentManager and passes this fragment to ChangeMusicFragmentInjector.
 * getContext and layout inflation hand out the wrapped context, and Hilt's ViewModel factory is
 * used when available.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo.changemusic;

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

public abstract class Hilt_HsWeedingChangeMusicFragment<T extends ViewDataBinding> extends HsBaseFragment<T>
        implements GeneratedComponentManager<Object> {
  /**
   * Set on the first attach and never cleared in this class; a non-null value means injection has
   * already happened.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  Hilt_HsWeedingChangeMusicFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void injectIfNecessary() {
    if (componentContext == null) {
      // super.getContext is needed because this class's getContext returns componentContext, which
      // is still null here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /**
   * Throws ClassCastException if the generated component does not implement
   * ChangeMusicFragmentInjector.
   */
  protected void inject() {
    ((ChangeMusicFragmentInjector) generatedComponent()).injectHsWeedingChangeMusicFragment(
        UnsafeCasts.<HsWeedingChangeMusicFragment>unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);

    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is read before the check so that re-attaching to another activity fails in
    // Preconditions.checkState, rather than reusing a component built for the first activity.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    injectIfNecessary();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Does nothing on later attaches, since componentContext is already set.
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The second null check inside the lock stops two threads from each creating a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected, so a subclass may supply a different manager; componentManager calls it at most
   * once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
