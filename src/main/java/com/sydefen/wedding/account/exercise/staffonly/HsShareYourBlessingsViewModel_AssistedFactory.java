/*
 * Builds HsShareYourBlessingsViewModel instances for the ViewModelInject factory, reading a
 * Repository from the injected provider on each create call.
 */
package com.sydefen.wedding.account.exercise.staffonly;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

public final class HsShareYourBlessingsViewModel_AssistedFactory implements ViewModelAssistedFactory<HsShareYourBlessingsViewModel> {
    private final javax.inject.Provider<Repository> repositoryProvider;

    HsShareYourBlessingsViewModel_AssistedFactory(javax.inject.Provider<Repository> repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    @Override
    @NonNull
    public HsShareYourBlessingsViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not passed on; only the repository reaches the constructor.
        return new HsShareYourBlessingsViewModel(this.repositoryProvider.get());
    }
}
