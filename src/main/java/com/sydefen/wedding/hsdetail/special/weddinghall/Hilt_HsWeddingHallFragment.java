/*
 * Connects a data-bound fragment with a permission-aware base class to Hilt. The first onAttach
 * wraps the host context, stores it, and injects HsWeddingHallFragment through
 * WeddingHallInjector. The stored wrapper doubles as the "already injected" flag and as the value
 * getContext returns. View model creation and layout inflation are routed through Hilt-aware
 * factories and contexts.
 */
package com.sydefen.wedding.hsdetail.special.weddinghall;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.sydefen.wedding.base.HsPermissionSwitchPageRefreshBaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HsWeddingHallFragment<T extends ViewDataBinding> extends HsPermissionSwitchPageRefreshBaseFragment<T> implements GeneratedComponentManager<Object> {
     /**
      * Stays null until injection; getContext returns it as is.
      */
     private ContextWrapper componentContext;

     private volatile FragmentComponentManager componentManager;

     private final Object componentManagerLock = new Object();

     /**
      * Package-private constructor; idRes is handed straight to the base fragment.
      */
     Hilt_HsWeddingHallFragment(int idRes) {
          super(idRes);
     }

     private void injectIfNeeded() {
          if (componentContext == null) {
               // Must use super.getContext: the overridden getContext returns this field, which is
               // still null at this point.
               componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
               // Runs after the field is set, so a second attach skips injection.
               injectFragment();
          }
     }

     @Override
     public final Object generatedComponent() {
          return getComponentManager().generatedComponent();
     }

     @Override
     public Context getContext() {
          return componentContext;
     }

     @Override
     public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
          // Uses Hilt's factory when one is found, so view models can take injected dependencies;
          // otherwise falls back to the base class default.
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
          // Passes on first attach. Later attaches must come from the activity the stored wrapper
          // points to, or checkState throws.
          Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
          injectIfNeeded();
     }

     @CallSuper
     @Override
     public void onAttach(Context context) {
          super.onAttach(context);
          // Repeat calls are harmless because injectIfNeeded checks the stored wrapper.
          injectIfNeeded();
     }

     @Override
     public LayoutInflater onGetLayoutInflater(Bundle bundle) {
          LayoutInflater original = super.onGetLayoutInflater(bundle);
          // The wrapped context lets views inflated here reach the fragment's component.
          return LayoutInflater.from(FragmentComponentManager.createContextWrapper(original, this));
     }

     public final FragmentComponentManager getComponentManager() {
          // Volatile plus a second check under the lock means the manager is created once even if
          // two threads race here.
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
          // Fails with ClassCastException if the component lacks WeddingHallInjector. The
          // unchecked cast assumes this is a HsWeddingHallFragment.
          WeddingHallInjector injector = (WeddingHallInjector)generatedComponent();
          injector.injectHsWeddingHallFragment(UnsafeCasts.<HsWeddingHallFragment>unsafeCast(this));
     }
}
