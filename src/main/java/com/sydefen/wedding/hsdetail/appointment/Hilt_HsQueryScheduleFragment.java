/*
 * Gives the fragment its injection component and injects it on first attach. Either onAttach
 * overload wraps the base context once and then calls injectIfNeeded. injectIfNeeded fetches the
 * component through the lazily built FragmentComponentManager and casts it to
 * HsQueryScheduleFragmentInjector. getContext and the layout inflater expose wrapped contexts. The
 * default ViewModel factory comes from Hilt when it has one.
 */
package com.sydefen.wedding.hsdetail.appointment;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link HsQueryScheduleFragment} that provides its injection component and injects it
 * once a context is attached.
 */
public abstract class Hilt_HsQueryScheduleFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager {
  /**
   * Null until the first attach, then set once and never cleared, so the injection in
   * initializeComponentContext runs at most once per instance.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked read in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_HsQueryScheduleFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Reads super.getContext() because this class's getContext would return the still-null
      // componentContext.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectIfNeeded();
    }
  }

  /**
   * Inject the Fragment when new Fragment-Context created at first time.
   */
  protected void injectIfNeeded() {
    ((HsQueryScheduleFragmentInjector) generatedComponent()).injectHsQueryScheduleFragment((HsQueryScheduleFragment) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach must pass the activity that FragmentComponentManager.findActivity finds in the stored context. The context
    // is never replaced, so any other activity fails the check.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // On a repeat attach with the same activity this does nothing, because componentContext is
    // already set.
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
    // Wraps the parent inflater's context with one tied to this fragment, so views inflated for it
    // use that wrapped context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the base class factory when Hilt supplies none.
    if (factory != null) {
      return factory;
    }

    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public Context getContext() {
    // Null before the first attach and still non-null after detach, since the field is never
    // cleared.
    return componentContext;
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: only the first caller creates the manager, and later calls return it
    // without taking the lock.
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
   * Runs at most once, under componentManagerLock; a subclass may override it to supply another
   * manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
