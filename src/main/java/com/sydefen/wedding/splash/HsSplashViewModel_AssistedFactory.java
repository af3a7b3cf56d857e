/*
 * Builds HsSplashViewModel for Hilt's assisted ViewModel creation, taking a repository from the
 * injected provider on every create call.
 */
package com.sydefen.wedding.splash;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

/**
 * Creates {@link HsSplashViewModel} instances with the repository supplied by the provider.
 */
public final class HsSplashViewModel_AssistedFactory implements ViewModelAssistedFactory<HsSplashViewModel> {

    private final javax.inject.Provider<Repository> repositoryProvider;

    HsSplashViewModel_AssistedFactory(javax.inject.Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @NonNull
    @Override
    public HsSplashViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is ignored, and whether successive ViewModels share one repository
        // depends on how the provider's binding is scoped.
        return new HsSplashViewModel(repositoryProvider.get());
    }
}
