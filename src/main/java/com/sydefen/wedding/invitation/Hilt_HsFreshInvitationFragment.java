package com.sydefen.wedding.invitation;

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

/**
 * Base class that injects HsFreshInvitationFragment through its generated component on first
 * attach.
 */
public abstract class Hilt_HsFreshInvitationFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager {
  /**
   * Lazily instantiated by {@link #getComponentManager()}.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * The Context this fragment is currently associated with.  Initialized by
   * {@link #initializeInjection()}.
   */
  private ContextWrapper componentContext;

  Hilt_HsFreshInvitationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Wraps the base context and injects this fragment the first time it is called.
   * Called from both onAttach overloads.
   */
  private void initializeInjection() {
    // componentContext doubles as the injected flag, so a later attach does not inject again.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectIfNeeded();
    }
  }

  /**
   * Injects this fragment through the generated component.
   */
  protected void injectIfNeeded() {
    ((FragmentInjector) generatedComponent()).injectHsFreshInvitationFragment((HsFreshInvitationFragment) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null until onAttach; it returns the wrapped context, not the host's.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefers the Hilt factory and falls back to the default when none is provided.
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    return defaultFactory != null
        ? defaultFactory
        : super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A fragment reattached to a different activity would keep a context wrapping the old one, so
    // this fails fast.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeInjection();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If the Activity overload already ran, the null check in initializeInjection makes this a
    // no-op.
    initializeInjection();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrap the inflater so it uses the context created by FragmentComponentManager.
    LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the wrapped context too.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(
        defaultInflater,
        /* fragment= */ this));
  }

  /**
   * Returns the component manager, creating it only once under a lock.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile field publishes the manager to other threads, and the
    // lock ensures only one is created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link FragmentComponentManager}. Override this method if a custom
   * {@link FragmentComponentManager} should be used.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

}
