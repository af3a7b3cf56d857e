/*
 * Connects the wedding-dress case-venue fragment, built on HsSwitchPageRefreshBaseFragment, to
 * Hilt. On the first attach the host context is wrapped and the subclass's fields are injected
 * through the fragment component. That component is held by a FragmentComponentManager made once
 * per instance under a lock. The layout inflater gets the same wrapper so its views can reach the
 * component. ViewModels are built by Hilt's fragment factory when present, else by the base
 * factory.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress.casevenue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.sydefen.core.base.HsSwitchPageRefreshBaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HsWeddingDressCaseVenueFragment<T extends ViewDataBinding>
    extends HsSwitchPageRefreshBaseFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Null until the first onAttach; since getContext returns this field, callers get null before
   * then.
   */
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  Hilt_HsWeddingDressCaseVenueFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // Uses super.getContext(), the host context, because the overridden getContext would return
      // this field while it is still null. The guard above keeps injection to the first attach
      // only.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectMembers();
    }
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
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A later attach must resolve to the same activity as the existing wrapper, or this check
    // fails.
    Preconditions.checkState(
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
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
    // Wraps the base inflater's context with this fragment, so views inflated from it are bound to
    // this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  // Lazily creates the component manager using double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checking again under the lock means concurrent first calls still produce a single
        // manager.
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

  /**
   * The component must implement HsWeddingDressCaseVenueFragmentInjector for this cast to succeed;
   * unsafeCast passes this as the concrete subclass.
   */
  protected void injectMembers() {
    ((HsWeddingDressCaseVenueFragmentInjector) generatedComponent())
        .injectHsWeddingDressCaseVenueFragment(UnsafeCasts.unsafeCast(this));
  }
}
