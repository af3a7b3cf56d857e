/*
 * Creates HsWeddingLiveGameViewModel for the ViewModelInject factory, asking the injected provider
 * for a Repository on every create call.
 */
package com.sydefen.wedding.account.exercise.staffonly;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

public final class HsWeddingLiveGameViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingLiveGameViewModel> {
    private final javax.inject.Provider<Repository> repositoryProvider;

    HsWeddingLiveGameViewModel_AssistedFactory(javax.inject.Provider<Repository> repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    @Override
    @NonNull
    public HsWeddingLiveGameViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is dropped. Whether each call gets a shared or a fresh Repository
        // depends on how the provider is bound.
        return new HsWeddingLiveGameViewModel(this.repositoryProvider.get());
    }
}
