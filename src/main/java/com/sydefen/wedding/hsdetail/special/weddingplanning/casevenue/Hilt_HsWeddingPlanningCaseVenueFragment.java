/*
 * Abstract base that connects the case-venue fragment to Hilt dependency injection and keeps the
 * page-refresh behaviour of its superclass. On the first onAttach call it wraps the host context.
 * It then asks this fragment's component, reached through a lazily built FragmentComponentManager,
 * to inject the concrete subclass. After that, getContext returns the wrapper, layout inflation
 * uses a wrapper bound to this fragment, and ViewModels come from Hilt's fragment factory when one
 * exists. Injection depends on attach having run first, and attaching again to a different
 * activity is rejected.
 */
package com.sydefen.wedding.hsdetail.special.weddingplanning.casevenue;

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

public abstract class
        Hilt_HsWeddingPlanningCaseVenueFragment<T extends ViewDataBinding>
        extends HsSwitchPageRefreshBaseFragment<T>
        implements GeneratedComponentManager<Object> {
  /**
   * The ContextWrapper for this fragment's parent Activity, or null if this fragment has not yet
   * been attached.
   */
  private ContextWrapper contextWrapper;

  /** The component manager for this fragment, created lazily. */
  private volatile FragmentComponentManager componentManagerCache;

  /**
   * A lock to represent the one-time initialization of the component manager, used to achieve
   * double-checked locking in {@link #componentManager()}.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Package-private, so any subclass must sit in this package; the layout id goes straight to the
   * superclass.
   */
  Hilt_HsWeddingPlanningCaseVenueFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Both onAttach overloads call this, so the null check limits wrapper creation and injection
    // to the first call.
    if (contextWrapper == null) {
      // Assigned before injecting, so getContext returns the wrapper rather than null while
      // injection runs.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectFragment();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the superclass factory when Hilt supplies none.
    return factory == null ? super.getDefaultViewModelProviderFactory() : factory;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // Re-attaching is allowed only to the same activity; a different activity fails the state
    // check before anything is re-initialised.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the inflater so that views inflated for this fragment get a context tied to this
    // fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    HsWeddingPlanningCaseVenueFragmentInjector injector = ((HsWeddingPlanningCaseVenueFragmentInjector) generatedComponent());
    // Assumes this instance is the concrete case-venue fragment; any other subclass fails with a
    // ClassCastException at this assignment.
    HsWeddingPlanningCaseVenueFragment fragment = UnsafeCasts.unsafeCast(this);
    injector.injectHsWeddingPlanningCaseVenueFragment(fragment);
  }

  /** Returns the component manager of this fragment, creating it once on first use. */
  public final FragmentComponentManager componentManager() {
    // The unlocked check skips synchronisation once the manager exists; the second check inside
    // the lock stops two threads that both saw null from each creating one.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }
}
