/*
 * Attaches a Hilt component to the case-venue data-binding fragment and performs field injection
 * once, at its first attach. Each onAttach overload goes through initializeComponentContext, which
 * wraps the host context and then calls inject. inject fetches the component from the lazily
 * created manager and casts it to HsWeddingCarCaseVenueFragmentInjector. getContext exposes only
 * the wrapper, and ViewModels come from Hilt's factory when one exists.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar.casevenue;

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

public abstract class Hilt_HsWeddingCarCaseVenueFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager {
  /**
   * Stays null until the first attach and is never reset, so inject runs once per fragment
   * instance.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked read in getComponentManager observes a completely built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  Hilt_HsWeddingCarCaseVenueFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Called after the wrapper is stored; the component lookup it triggers goes through
      // getComponentManager.
      inject();
    }
  }

  protected void inject() {
    ((HsWeddingCarCaseVenueFragmentInjector) generatedComponent()).injectHsWeddingCarCaseVenueFragment(UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, because super.getContext is consulted only inside
    // initializeComponentContext.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    // If Hilt supplies no factory, the base fragment's default factory is used.
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A repeated attach passes only when the stored wrapper leads back to the same activity;
    // attaching to a new activity fails here instead of reusing stale injections.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is rebuilt over a wrapper of the base inflater's context combined with this
    // fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // The lock is entered only while no manager exists, and the second null check prevents two
      // threads from each creating one.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
