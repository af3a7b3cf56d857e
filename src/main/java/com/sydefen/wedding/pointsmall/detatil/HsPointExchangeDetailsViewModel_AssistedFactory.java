/*
 * Builds HsPointExchangeDetailsViewModel instances for Hilt's view-model factory, pulling a
 * Repository from the injected provider on each create call.
 */
package com.sydefen.wedding.pointsmall.detatil;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsPointExchangeDetailsViewModel_AssistedFactory implements
        ViewModelAssistedFactory<HsPointExchangeDetailsViewModel> {
    private final Provider<Repository> repositoryProvider;

    HsPointExchangeDetailsViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @NonNull
    @Override
    public HsPointExchangeDetailsViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not passed on; the view model receives only the repository.
        return new HsPointExchangeDetailsViewModel(repositoryProvider.get());
    }
}
