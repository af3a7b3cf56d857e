/*
 * Attaches Hilt dependency injection to a data-binding fragment built on
 * HsSwitchPageRefreshBaseFragment. The first onAttach wraps the host context with
 * FragmentComponentManager and injects the set-meal fragment through HsSetMealFragmentComponent.
 * The component comes from a lazily created, thread-safe manager that generatedComponent and
 * inject share. After attach, getContext and onGetLayoutInflater hand out the wrapped context.
 * View models are created with the DefaultViewModelFactories factory when it offers one.
 */
package com.sydefen.wedding.hsdetail.special.weddinghotel.setmeal;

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

public abstract class Hilt_HsWeddingHoteSetMealFragment<T extends ViewDataBinding> extends HsSwitchPageRefreshBaseFragment<T> implements GeneratedComponentManager  {
  private ContextWrapper wrappedContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Lock object used only by componentManager for its one-time creation.
   */
  private final Object componentManagerLock = new Object();

  /**
   * The layout id goes straight to HsSwitchPageRefreshBaseFragment; only subclasses in this
   * package can call it.
   */
  Hilt_HsWeddingHoteSetMealFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
    }

  @Override
  public final Object generatedComponent() { return componentManager().generatedComponent();
    }

  public final FragmentComponentManager componentManager() {
      // The first null test avoids locking on every call; the repeated test under the lock makes
      // sure at most one manager is ever assigned.
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
    }

  private void initContextAndInject() {
      // Guards against double injection, since both onAttach overloads call this method and a
      // fragment may attach again.
      if (wrappedContext == null) {
        wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        inject();
      }
    }

  @Override
  public Context getContext() {
      // Null before attachment, because wrappedContext is set only inside initContextAndInject.
      return wrappedContext;
    }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
      // Uses the superclass default factory only when DefaultViewModelFactories yields none.
      if (factory != null) {
        return factory;
      }
      return super.getDefaultViewModelProviderFactory();
    }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach must come from the activity already behind wrappedContext; any other
    // activity makes the precondition fail.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextAndInject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextAndInject();
    }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the fragment's wrapped context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The cast requires this object to be a HsWeddingHoteSetMealFragment, since that is the type the
   * component interface takes.
   */
  protected void inject()  {
    ((HsSetMealFragmentComponent) generatedComponent()).
        injectHsWeddingHoteSetMealFragment((HsWeddingHoteSetMealFragment)UnsafeCasts.unsafeCast(this));
  }
}
