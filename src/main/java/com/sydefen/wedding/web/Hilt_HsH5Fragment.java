package com.sydefen.wedding.web;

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
 * H5显示
 */
public abstract class Hilt_HsH5Fragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager {
  // Holds the reference to the component manager, not the component itself.
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards only the first creation of the component manager in getComponentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Stays null until the first attach, so it also marks whether injection has run for this
   * instance.
   */
  private ContextWrapper baseContext;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_HsH5Fragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Runs inject() at most once per instance; later attaches see a non-null wrapper and skip it.
   */
  private void injectIfNeeded() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  /**
   * Do not use, for internal use only.
   *
   * Hilt generated Activities call this method which makes it easy for it to access the
   * generated component implementation
   */
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns the Hilt wrapper, not the host context, and is null before the first attach.
   */
  @Override
  public Context getContext() {
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // A non-null factory here takes precedence over the superclass default.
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
    ContextWrapper baseContext = this.baseContext;
    // Re-attaching is allowed only to the same activity as the first attach.
    Preconditions.checkState(
        baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Either onAttach overload may run first; the null check in injectIfNeeded makes the second a
    // no-op.
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater lets views inflated by this fragment reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile field makes the manager built under the lock visible to
    // other threads.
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
   * Creates the component manager. This method can be overridden to provide a custom component
   * manager. If doing so, be sure to keep in mind {@link #getContext()} may return null if
   * {@link #getContext()} is called before {@link #onAttach(Context)}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects this fragment's members through the generated component.
  protected void inject() {
    ((HsH5FragmentCallback) generatedComponent()).injectHsH5Fragment(UnsafeCasts.<HsH5Fragment>unsafeCast(this));
  }
}
