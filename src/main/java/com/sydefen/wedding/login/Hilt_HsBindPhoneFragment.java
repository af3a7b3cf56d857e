/*
 * Adds Hilt field injection to a data-binding fragment built on HsBaseFragment. On the first
 * onAttach, injectIfNeeded wraps the host context, stores the wrapper and has the lazily created
 * FragmentComponentManager's component inject this fragment. getContext and the layout inflater
 * then expose that wrapper, and ViewModels use Hilt's factory when one exists. The stored wrapper
 * also marks injection as done, so it runs once per instance, and the fragment must not later
 * attach to another activity.
 */
package com.sydefen.wedding.login;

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

public abstract class Hilt_HsBindPhoneFragment<T extends ViewDataBinding> extends HsBaseFragment<T> implements GeneratedComponentManager {

    /**
     * volatile, so the unlocked null test in getComponentManager sees a manager that is fully
     * built.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Null until the first attach, so getContext returns null before then; it is never reset,
     * which limits injection to one pass.
     */
    private ContextWrapper componentContext;

    Hilt_HsBindPhoneFragment(int contentLayoutResId) {
        super(contentLayoutResId);
    }

    private void injectIfNeeded() {
        if (componentContext == null) {

            // super.getContext() is the host context that super.onAttach has just set, which is
            // why both onAttach overloads call super first.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            this.inject();
        }
    }

    protected void inject() {
        ((HsBindPhoneFragmentInjector) generatedComponent()).injectHsBindPhoneFragment(UnsafeCasts.unsafeCast(this));
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }


    @Override
    @CallSuper
    @MainThread
    public  void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;

        // Throws IllegalStateException when an already injected fragment is attached to a
        // different activity, because its stored wrapper still points at the old one.
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        injectIfNeeded();
    }


    /**
     * Whichever onAttach overload runs first does the injection; a later call finds
     * componentContext set and skips it.
     */
    @Override
    @CallSuper
    public  void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    /**
     * Views inflated for this fragment get the Hilt wrapper as their context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    public final FragmentComponentManager getComponentManager() {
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
}
