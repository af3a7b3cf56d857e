/*
 * Attaches the account tab fragment to dependency injection: on the first attach it wraps the host
 * context, injects the fragment once through AccountFragmentInjector, and then serves that wrapper
 * from getContext. A FragmentComponentManager, created lazily under a lock, supplies the component
 * for injection.
 */
package com.sydefen.wedding.account;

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

/**
 * Base for the account tab (HsAccountFragment) that injects it on first attach and builds its component lazily.
 * Subclasses pass their layout id straight up.
 */
public abstract class Hilt_HsAccountFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager {
    /**
     * Null until the first attach. Once set, it also marks the fragment as injected, and it is
     * never cleared.
     */
    private ContextWrapper contextWrapper;

    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    Hilt_HsAccountFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Both onAttach overloads call this, and AndroidX's onAttach(Context) itself calls
     * onAttach(Activity) when an activity hosts the fragment, so the null check keeps injection to
     * one run per instance.
     */
    private void ensureInjected() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    /**
     * The component must implement AccountFragmentInjector or the cast throws ClassCastException;
     * this is passed on with an unchecked cast to HsAccountFragment.
     */
    protected void inject() { ((AccountFragmentInjector) generatedComponent())
            .injectHsAccountFragment(UnsafeCasts.unsafeCast(this)); }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to another
        // activity; a reattach to the same activity passes and does not inject again.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        ensureInjected();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the returned inflater get a context wrapped for this fragment, not the
        // host's bare context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * check keeps two racing threads from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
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
}
