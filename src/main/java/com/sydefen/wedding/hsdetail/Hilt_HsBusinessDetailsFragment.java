package com.sydefen.wedding.hsdetail;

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

import f.a.b.c.d.f_2;
import f.a.c.b_2;
import f.a.c.c_2;
import f.a.c.d_2;

public abstract class Hilt_HsBusinessDetailsFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements b_2 {
  /**
   * The component manager for this fragment, created lazily.
   */
  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  /**
   * The ContextWrapper for this fragment, set on the first attach.
   */
  private ContextWrapper componentContext;

  Hilt_HsBusinessDetailsFragment(int layoutId) {
    super(layoutId);
  }

  private void initializeInjector() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);

      inject();
    }
  }

  /**
   * Injects this fragment through the generated component.
   */
  protected void inject() {
    ((BusinessDetailsFragmentInjector) c()).inject((HsBusinessDetailsFragment) d_2.a(this));
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  /**
   * Creates a new component manager that creates the component.
   */
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * Returns the component manager. This method is thread safe.
   */
  public final f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefer the Hilt factory, fall back to the default one.
    ViewModelProvider.Factory defaultFactory = f.a.b.c.c.a.c(this);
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
    ContextWrapper contextWrapper = componentContext;
    c_2.c(contextWrapper == null || f_2.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeInjector();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeInjector();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(f_2.d(super.onGetLayoutInflater(savedInstanceState),this));
  }
}
