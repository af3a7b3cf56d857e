/*
 * Wraps a switch-page refresh fragment with dependency injection through a
 * FragmentComponentManager that is created lazily. The first onAttach builds a fragment-bound
 * context wrapper and asks the component to inject the concrete HsSpecialGoodsFragment. Any later
 * attach must target the same activity. The wrapper is returned from getContext, the layout
 * inflater is rewrapped the same way, and ViewModel creation prefers the factory found by
 * DefaultViewModelFactories.
 */
package com.sydefen.wedding.hsdetail.special.currency.casevenue;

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

public abstract class Hilt_HsSpecialGoodsFragment<T extends ViewDataBinding> extends HsSwitchPageRefreshBaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach. It both guards single injection in initContext and anchors the
     * check for attaching to a different activity.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked read in componentManager() never sees a partly constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first call builds the manager as a side effect.
        return this.componentManager().generatedComponent();
    }

    /**
     * Package-private, so only subclasses in this package can extend this class. The lock object
     * is set here before any caller can reach componentManager().
     */
    Hilt_HsSpecialGoodsFragment(int contentLayoutId) {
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
     * Relies on this object actually being an HsSpecialGoodsFragment at runtime, and on the
     * component implementing the injector interface.
     */
    protected void inject() {
        ((HsSpecialGoodsFragmentInjector)this.generatedComponent()).injectHsSpecialGoodsFragment((HsSpecialGoodsFragment)UnsafeCasts.unsafeCast(this));
    }

    public final FragmentComponentManager componentManager() {
        // The first null check avoids locking once the manager exists. The second, taken under the
        // lock, keeps two racing threads from both creating one.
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
     * Called at most once per fragment, from inside the locked section of componentManager().
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before the first attach this is null, because the wrapper is assigned only in
        // initContext.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the base fragment's factory only when the lookup finds none.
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
        // Allows reattaching only to the activity the existing wrapper was built on. Any other
        // activity fails the state check, since the wrapper and the injected objects are kept from
        // the first attach.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // When both overloads run for one attach, the null check in initContext keeps injection to
        // a single run.
        this.initContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Rewraps the inflater's context with this fragment, so inflated views see the
        // fragment-scoped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
