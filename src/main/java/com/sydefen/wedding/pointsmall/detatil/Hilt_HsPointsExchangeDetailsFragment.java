/*
 * Hooks a binding fragment into a Hilt fragment component. On first attach it wraps the host
 * context for the component and injects the subclass exactly once. getContext returns that wrapped
 * context, and layout inflation and the default view-model factory are routed through the
 * component. The component manager is created lazily under a lock, and getContext yields null
 * until the fragment has been attached.
 */
package com.sydefen.wedding.pointsmall.detatil;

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

public abstract class Hilt_HsPointsExchangeDetailsFragment<T extends ViewDataBinding>
        extends HsBaseFragment<T> implements GeneratedComponentManager {
    /**
     * Null until the first onAttach; once it is non-null, injection counts as done.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    Hilt_HsPointsExchangeDetailsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Injection happens only once per instance, however many times onAttach runs.
     */
    private void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach rather than falling back to the parent's context.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the parent factory when Hilt supplies none for this fragment.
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
        ContextWrapper wrappedContext = componentContext;
        // A second attach to a different activity fails here, since the component context was
        // built around the first one.
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated for this fragment reach the same
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the volatile field makes a manager created on one thread visible to
     * the others, and the lock ensures only one is ever created.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    /**
     * Casts the component to the points-mall injector and injects this instance as
     * HsPointsExchangeDetailsFragment, so the call succeeds only when the instance is of that
     * type.
     */
    protected void injectFragment() {
        ((PointsMallDetailFragmentInjector) generatedComponent())
                .injectHsPointsExchangeDetailsFragment(
                        (HsPointsExchangeDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
}
