/*
 * Connects dependency injection to a data-bound fragment through a FragmentComponentManager that
 * is built lazily. On the first onAttach, the host context is wrapped and inject() has the
 * component fill in the dependencies of the concrete HsSpecialFragment. Later attaches only check
 * that the same activity is being used. getContext and the layout inflater both hand out contexts
 * wrapped for this fragment. ViewModels use the fragment factory from DefaultViewModelFactories
 * when one exists.
 */
package com.sydefen.wedding.hsdetail.special.currency;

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

public abstract class Hilt_HsSpecialFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first attach. Its nullness lets initContext inject only once, and the
     * reattach check compares against it.
     */
    private ContextWrapper contextWrapper;
    /**
     * Built on first demand by componentManager(). It is volatile so that the unlocked null check
     * sees a fully published manager written by another thread.
     */
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();

    /**
     * The layout id goes straight to the base fragment. The constructor is package-private, so
     * only subclasses in this package can extend this class.
     */
    Hilt_HsSpecialFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to componentManager(), so the first call here also creates the manager.
        return this.componentManager().generatedComponent();
    }

    // Wraps the host context once and injects the fragment on first attach.
    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.inject();
        }
    }

    /**
     * Casts the component to the injector interface and casts this object to its concrete
     * subclass, so it relies on the runtime object being an HsSpecialFragment.
     */
    protected void inject() {
        ((HsSpecialFragmentInjector)this.generatedComponent()).injectHsSpecialFragment((HsSpecialFragment)UnsafeCasts.unsafeCast(this));
    }

    public final FragmentComponentManager componentManager() {
        // Uses double-checked locking. The outer check skips the lock once the manager is set. The
        // inner check stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * An overridable hook that componentManager() calls at most once per fragment instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns the wrapper made in initContext rather than the base context, so this is null
        // before the first attach.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses the base fragment's default factory only when the lookup returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach passes only if the wrapper built on the first attach belongs to the same
        // activity. A different activity fails the check because the kept wrapper would still
        // point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // initContext's null check makes a second call harmless when both onAttach overloads run
        // for one attach.
        this.initContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the base inflater's context with this fragment, so views inflated through it
        // resolve against the fragment-scoped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
