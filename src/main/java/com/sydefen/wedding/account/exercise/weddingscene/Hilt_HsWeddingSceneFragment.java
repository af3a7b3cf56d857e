/*
 * Gives an abstract data-binding fragment base its dependency injection and a component-aware
 * context. On the first attach, injectIfNecessary wraps the host context, keeps the wrapper, and
 * then has the component from generatedComponent inject the fragment as an HsWeddingSceneFragment.
 * That component comes from a FragmentComponentManager, which componentManager builds once per
 * instance under double-checked locking. getContext and onGetLayoutInflater return wrapped
 * contexts, and ViewModels use the factory from DefaultViewModelFactories when one is returned.
 */
package com.sydefen.wedding.account.exercise.weddingscene;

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

public abstract class Hilt_HsWeddingSceneFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements
        GeneratedComponentManager {
    /**
     * Null until the first attach. injectIfNecessary treats null as "not yet injected", and
     * getContext returns null before then.
     */
    private ContextWrapper contextWrapper;

    /**
     * Volatile, so the unlocked first check in componentManager never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    private final Object componentManagerLock = new Object();

    Hilt_HsWeddingSceneFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void injectIfNecessary() {
        if (contextWrapper == null) {
            // Assigned before injectFragment, so any later attach call sees it set and skips
            // injection.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectFragment();
        }
    }

    /**
     * The cast of this is unchecked, so it only holds when the instance is an
     * HsWeddingSceneFragment.
     */
    protected void injectFragment() {
        ((HsWeddingSceneInjector) generatedComponent()).injectHsWeddingSceneFragment(UnsafeCasts.<HsWeddingSceneFragment>unsafeCast(this));
    }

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
        // A non-null factory wins; otherwise the base fragment's default factory is returned.
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if re-attached to a different activity than the one the context wrapper was created for.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Runs after the check, so a mismatched activity throws before any injection happens.
        injectIfNecessary();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get a context that carries its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock, so two threads that both passed the first check still
                // create only one manager.
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
