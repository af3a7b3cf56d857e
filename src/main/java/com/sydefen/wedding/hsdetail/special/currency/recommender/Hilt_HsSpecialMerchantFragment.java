/*
 * Adds dependency injection to a permission-aware switch-page refresh fragment through a
 * FragmentComponentManager created on demand. On first attach, the host context is wrapped for
 * this fragment and the component injects the concrete HsSpecialMerchantFragment. Later attaches
 * are checked against the original activity. getContext returns that wrapper, the layout inflater
 * receives the same kind of wrapping, and ViewModel creation tries the DefaultViewModelFactories
 * factory before the base default.
 */
package com.sydefen.wedding.hsdetail.special.currency.recommender;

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

public abstract class Hilt_HsSpecialMerchantFragment<T extends ViewDataBinding> extends HsPermissionSwitchPageRefreshBaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first attach. Its nullness decides whether initContext injects and
     * whether the reattach check compares activities.
     */
    private ContextWrapper contextWrapper;
    /**
     * Declared volatile so a thread reading it without the lock sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;

    @Override
    public final Object generatedComponent() {
        // Reaches the component through componentManager(), so the first call also creates the
        // manager.
        return this.componentManager().generatedComponent();
    }

    /**
     * Package-private constructor, so subclasses must live in this package. The lock is assigned
     * here so that componentManager() always has a monitor to synchronize on.
     */
    Hilt_HsSpecialMerchantFragment(int contentLayoutId) {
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
     * Invoked at most once per fragment instance, under the lock in componentManager().
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Depends on the runtime object being an HsSpecialMerchantFragment and on the component
     * implementing the merchant injector interface.
     */
    protected void inject() {
        ((HsSpecialMerchantFragmentInjector)this.generatedComponent()).injectHsSpecialMerchantFragment((HsSpecialMerchantFragment)UnsafeCasts.unsafeCast(this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The outer test avoids locking after creation, and the inner test
        // stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, because only initContext assigns the wrapper.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses the base fragment's default factory only when no fragment factory is found.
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
        // Passes when no wrapper exists yet or when the existing wrapper's activity is this same
        // activity. Attaching to another activity fails because the first attach's wrapper and
        // injected objects are kept.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // When both onAttach overloads fire for one attach, initContext's null check prevents
        // injecting twice.
        this.initContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context with this fragment so inflated views resolve the
        // fragment-scoped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
