package com.sydefen.wedding.hsdetail.more;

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

/**
 * Base of {@link HsMoreCasesFragment} that provides its injection component and injects it
 * once a context is attached.
 */
public abstract class Hilt_HsMoreCasesFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements b_2 {
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_HsMoreCasesFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only the first attach sets the context and injects. Later attaches reuse both, so the fields
    // are injected once per instance.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      injectIfNeeded();
    }
  }

  /**
   * Inject the Fragment when new Fragment-Context created at first time.
   */
  protected void injectIfNeeded() {
    ((HsMoreCasesFragmentInjector) c()).injectMoreCasesFragment((HsMoreCasesFragment) d_2.a(this));
  }

  @Override
  public final Object c() {
    return componentManager().c();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach must pass the activity that f_2.e finds in the stored context. The context
    // is never replaced, so any other activity fails the check.
    c_2.c(componentContext == null || f_2.e(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    return LayoutInflater.from(f_2.d(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = f.a.b.c.c.a.c(this);
    // A null result falls back to the base class factory.
    if (factory != null) {
      return factory;
    }

    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public Context getContext() {
    // Null until the first attach.
    return componentContext;
  }

  public final f_2 componentManager() {
    // Double-checked locking. The volatile read skips the lock once the manager is set, and the
    // second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }
}
