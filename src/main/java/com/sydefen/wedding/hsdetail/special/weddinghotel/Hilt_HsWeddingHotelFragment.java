/*
 * Connects a data-bound fragment built on HsBaseFragment to Hilt. At first attach it wraps the
 * host context and injects HsWeddingHotelFragment via WeddingHotelInjector. The wrapper field both
 * guards against a second injection and is returned by getContext. The component manager is
 * created lazily under a lock, and view models and inflated views go through Hilt-aware factories.
 */
package com.sydefen.wedding.hsdetail.special.weddinghotel;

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

public abstract class Hilt_HsWeddingHotelFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager<Object> {
     /**
      * Null until the first onAttach; its presence means injection has happened.
      */
     private ContextWrapper componentContext;

     private volatile FragmentComponentManager componentManager;

     private final Object componentManagerLock = new Object();

     /**
      * Package-private; idRes is forwarded unchanged.
      */
     Hilt_HsWeddingHotelFragment(int idRes) {
          super(idRes);
     }

     private void injectIfNeeded() {
          if (componentContext == null) {
               // Reads super.getContext since this class's getContext would return the null field
               // being set here.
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
          // Null before attach.
          return componentContext;
     }

     @Override
     public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
          // Hilt's fragment factory takes priority so injected view models resolve; the base
          // default covers a null result.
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
          // Allows a first attach; on later ones the stored wrapper must lead back to this same
          // activity, or checkState throws.
          Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
          injectIfNeeded();
     }

     @CallSuper
     @Override
     public void onAttach(Context context) {
          super.onAttach(context);
          // Safe to reach more than once: injectIfNeeded returns early once the wrapper exists.
          injectIfNeeded();
     }

     @Override
     public LayoutInflater onGetLayoutInflater(Bundle bundle) {
          LayoutInflater original = super.onGetLayoutInflater(bundle);
          // Gives inflated views a context wrapped with this fragment, so they can find its
          // component.
          return LayoutInflater.from(FragmentComponentManager.createContextWrapper(original, this));
     }

     public final FragmentComponentManager getComponentManager() {
          // Double-checked locking on a volatile field ensures a single manager across threads.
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
          // Throws ClassCastException if the component lacks WeddingHotelInjector. The unchecked
          // cast assumes this is a HsWeddingHotelFragment.
          WeddingHotelInjector injector = (WeddingHotelInjector)generatedComponent();
          injector.injectHsWeddingHotelFragment(UnsafeCasts.<HsWeddingHotelFragment>unsafeCast(this));
     }
}
