package com.sydefen.wedding.home.classify;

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
 * Package-private constructor; only classes in this package can extend it.
 */
public abstract class Hilt_HsCarefullyChosenFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager {
  // Holds the reference to the component manager, not the component itself.
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Null until the first attach, which also marks that injection has not run.
   */
  private ContextWrapper baseContext;

  Hilt_HsCarefullyChosenFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Injects once per instance; a non-null wrapper skips later calls.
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
   * Returns the Hilt wrapper and is null before the first attach.
   */
  @Override
  public Context getContext() {
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wins when present; otherwise the superclass default is used.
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
    // A second attach must resolve to the same activity as the first, otherwise this throws.
    Preconditions.checkState(
        baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Whichever overload runs first injects, and the other finds baseContext set.
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper tied to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking; the volatile field publishes the manager safely.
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
    ((CarefullyChosenFragmentComponent) generatedComponent()).injectCarefullyChosenFragment(UnsafeCasts.<HsCarefullyChosenFragment>unsafeCast(this));
  }
}
