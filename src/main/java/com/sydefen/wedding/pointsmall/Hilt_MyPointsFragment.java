/*
 * Base for MyPointsFragment that connects it to Hilt's fragment component. On the first attach,
 * the host context is wrapped with FragmentComponentManager and the fragment is then injected
 * through MyPointsFragmentInjector. The component manager is built lazily and at most once, under
 * a lock, and it supplies the object that inject casts. getContext and onGetLayoutInflater both
 * hand out wrapped contexts, so lookups and inflated views go through the component.
 * getDefaultViewModelProviderFactory prefers Hilt's factory. getContext returns null until
 * onAttach has run.
 */
package com.sydefen.wedding.pointsmall;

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

public abstract class Hilt_MyPointsFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager {
    /**
     * Set once, in injectIfNecessary. Being non-null marks that injection has already happened, so
     * a later attach does not inject again.
     */
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    Hilt_MyPointsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void injectIfNecessary() {
        if (this.contextWrapper == null) {
            // The wrapper is assigned before inject runs, so even a re-entrant attach during
            // injection sees it set and skips a second injection.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        boolean isSameActivity = true;
        super.onAttach(activity);
        // On a repeat attach, the activity behind the saved wrapper must be the new activity; a
        // different activity makes the checkState below throw.
        ContextWrapper contextWrapper2 = this.contextWrapper;
        if (contextWrapper2 != null && FragmentComponentManager.findActivity(contextWrapper2) != activity) {
            isSameActivity = false;
        }
        Preconditions.checkState(isSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Each call wraps the inflater's context anew, so layouts inflated with it resolve through
        // this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * check inside stops two threads from both creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The cast to MyPointsFragment holds only when the concrete subclass is MyPointsFragment.
     */
    protected void inject() {
        ((MyPointsFragmentInjector) generatedComponent()).injectMyPointsFragment((MyPointsFragment) UnsafeCasts.unsafeCast(this));
    }
}
