/*
 * Connects a switch-page refresh fragment to dependency injection through a
 * FragmentComponentManager built lazily. The first onAttach wraps the host context for this
 * fragment and asks the component to inject the concrete HsCurrencySetMealFragment. Any later
 * attach must be to the same activity. getContext returns the wrapper, inflation uses a similarly
 * wrapped context, and ViewModels come from the DefaultViewModelFactories factory when one exists.
 */
package com.sydefen.wedding.hsdetail.special.currency.setmeal;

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

public abstract class Hilt_HsCurrencySetMealFragment<T extends ViewDataBinding> extends HsSwitchPageRefreshBaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until first attach. It controls both single injection in initContext and the
     * same-activity check on reattach.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the lock-free null check in componentManager() sees a fully published manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;

    @Override
    public final Object generatedComponent() {
        // Routed through componentManager(), so the first call also constructs the manager.
        return this.componentManager().generatedComponent();
    }

    /**
     * Package-private, so only subclasses in this package can extend this class. The lock is
     * created here before componentManager() can be reached.
     */
    Hilt_HsCurrencySetMealFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
    }

    // Wraps the host context once and injects the fragment on first attach.
    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.inject();
        }
    }

    /**
     * Assumes the runtime object is an HsCurrencySetMealFragment and that the component implements
     * the set-meal injector interface.
     */
    protected void inject() {
        ((HsCurrencySetMealFragmentInjector)this.generatedComponent()).injectHsCurrencySetMealFragment((HsCurrencySetMealFragment)UnsafeCasts.unsafeCast(this));
    }

    public final FragmentComponentManager componentManager() {
        // The outer check avoids the lock once the manager is set. The inner check, taken under
        // the lock, keeps two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached at most once per fragment instance, from inside the synchronized block.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Gives null before the first attach, because only initContext assigns the wrapper.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the base fragment's default only when the fragment factory lookup returns
        // null.
        if (factory == null) {
            factory = super.getDefaultViewModelProviderFactory();
        }
        return factory;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Allows reattaching only to the activity the current wrapper was built from. A different
        // activity fails the check, because the wrapper and injected objects from the first attach
        // are kept.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // If both overloads run for one attach, the null check in initContext limits injection to
        // once.
        this.initContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Rewraps the base inflater's context with this fragment, so views inflated through it
        // resolve the fragment-scoped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
