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
 * Package-private constructor restricts subclassing to this package.
 */
public abstract class Hilt_HsMerchantInfoFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager {
  // Holds the reference to the component manager, not the component itself.
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Null until the first attach and doubles as the "already injected" marker.
   */
  private ContextWrapper baseContext;

  Hilt_HsMerchantInfoFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Injection happens once; repeat attaches find the wrapper already set.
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
   * The wrapper is returned instead of the host context, so this is null before attach.
   */
  @Override
  public Context getContext() {
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory is used when present; otherwise the inherited default applies.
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
    // A retained fragment re-attached to a different activity fails this check.
    Preconditions.checkState(
        baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Both overloads call injectIfNeeded; the null check keeps injection to one run.
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so views inflated here can use this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking; volatile makes the manager built under the lock visible.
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
    ((MerchantInfoFragmentComponent) generatedComponent()).injectMerchantInfoFragment(UnsafeCasts.<HsMerchantInfoFragment>unsafeCast(this));
  }
}
