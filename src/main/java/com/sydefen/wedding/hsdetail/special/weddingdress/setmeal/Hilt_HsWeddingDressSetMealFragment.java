/*
 * Connects a data-bound fragment to Hilt. On first attach it wraps the host context, casts the
 * fragment component to SetMealInjector and injects the concrete HsWeddingDressSetMealFragment.
 * The component manager is built lazily, at most once. The wrapped-context field serves both
 * getContext and the injection guard, so injection runs once per instance.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress.setmeal;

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

public abstract class Hilt_HsWeddingDressSetMealFragment<T extends ViewDataBinding> extends HsSwitchPageRefreshBaseFragment<T> implements GeneratedComponentManager<Object> {
     /**
      * Null until the first onAttach. Setting it is what marks injection as done.
      */
     private ContextWrapper componentContext;

     private volatile FragmentComponentManager componentManager;

     private final Object componentManagerLock = new Object();

     /**
      * Package-private, so only classes in this package can subclass; idRes goes to the base
      * fragment unchanged.
      */
     Hilt_HsWeddingDressSetMealFragment(int idRes) {
          super(idRes);
     }

     private void injectIfNeeded() {
          if (componentContext == null) {
               // Calls super.getContext because the overridden getContext returns this still-null
               // field. The field is assigned before injectFragment, so any later call here does
               // nothing.
               componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
               injectFragment();
          }
     }

     @Override
     public final Object generatedComponent() {
          return getComponentManager().generatedComponent();
     }

     @Override
     public Context getContext() {
          // Returns null before the first attach.
          return componentContext;
     }

     @Override
     public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
          // Prefers Hilt's fragment factory so view models with assisted factories get their
          // dependencies, and falls back to the base factory when it returns null.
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
          ContextWrapper wrapper = componentContext;
          // A first attach passes because the wrapper is null. On a repeat attach the wrapper must
          // resolve to the same activity, or checkState throws.
          Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
          injectIfNeeded();
     }

     @CallSuper
     @Override
     public void onAttach(Context context) {
          super.onAttach(context);
          // Both overloads may run for one attach; the guard in injectIfNeeded keeps injection to
          // one pass.
          injectIfNeeded();
     }

     @Override
     public LayoutInflater onGetLayoutInflater(Bundle bundle) {
          LayoutInflater original = super.onGetLayoutInflater(bundle);
          // Rewraps the inflater's context with this fragment so inflated views can reach its
          // component.
          return LayoutInflater.from(FragmentComponentManager.createContextWrapper(original, this));
     }

     public final FragmentComponentManager getComponentManager() {
          // Double-checked locking. The volatile read skips the lock once the manager is set, and
          // the second check under the lock stops two threads from each creating one.
          if (componentManager == null) {
               synchronized (componentManagerLock) {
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

     protected void injectFragment() {
          // Throws ClassCastException if the component lacks SetMealInjector. The unchecked cast
          // assumes this object is a HsWeddingDressSetMealFragment.
          SetMealInjector injector = (SetMealInjector)getComponent();
          injector.injectHsWeddingDressSetMealFragment(UnsafeCasts.<HsWeddingDressSetMealFragment>unsafeCast(this));
     }

     private Object getComponent() {
          return generatedComponent();
     }
}
