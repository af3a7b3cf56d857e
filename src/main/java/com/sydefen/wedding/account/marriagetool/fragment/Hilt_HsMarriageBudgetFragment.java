/*
 * Base fragment that adds dependency injection to HsBaseFragment for HsMarriageBudgetFragment. The
 * first onAttach runs ensureInjected, which wraps the host context and then calls inject. inject
 * casts the component from componentManager() to MarriageBudgetFragmentInjector and hands it this
 * fragment. The component manager is created lazily, once, under a lock. The layout inflater is
 * wrapped for this fragment too. The default view model factory comes from
 * DefaultViewModelFactories when it supplies one.
 */
package com.sydefen.wedding.account.marriagetool.fragment;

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

public abstract class Hilt_HsMarriageBudgetFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager {
    /**
     * Null until the first attach. ensureInjected uses that null as its signal, so injection
     * happens once per instance.
     */
    private ContextWrapper contextWrapper;

    /**
     * Marked volatile so a read outside the lock that finds it set also sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    Hilt_HsMarriageBudgetFragment(int layoutId) {
        super(layoutId);
    }

    private void ensureInjected() {
        if (contextWrapper == null) {
            // Wraps the raw host context from super.getContext(), and must do so before inject
            // runs.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    protected void inject() { ((MarriageBudgetFragmentInjector) generatedComponent())
            .injectHsMarriageBudgetFragment(UnsafeCasts.unsafeCast(this)); }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null before the first attach. Afterwards it returns the wrapper rather than the host
        // context.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // When DefaultViewModelFactories gives no factory, the superclass factory is used instead.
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
        // A repeat attach passes only when the current wrapper was built on this same activity.
        // Any other activity fails the check with the message below, because the wrapper would
        // still refer to the old context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        // If both onAttach overloads run, the null check inside ensureInjected keeps injection to
        // a single run.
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
        // Views inflated from here see a context wrapped for this fragment, not the plain
        // inflater's context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking. Once the field is set the lock is skipped, and the locked
        // re-check keeps two racing threads from both creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Can be overridden. componentManager() calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
