/*
 * Supplies the HsWeddingLiveGameViewModel_AssistedFactory, which reads a Repository from this
 * provider each time it creates a ViewModel.
 */
package com.sydefen.wedding.account.exercise.staffonly;

import com.sydefen.core.repository.Repository;

public final class WeddingLiveGameViewModelFactoryProvider implements javax.inject.Provider {
    private final javax.inject.Provider<Repository> repositoryProvider;

    public WeddingLiveGameViewModelFactoryProvider(javax.inject.Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HsWeddingLiveGameViewModel_AssistedFactory get() {
        // A new factory is returned per call, and the provider is passed through without calling
        // its get method.
        return create(this.repositoryProvider);
    }

    public static HsWeddingLiveGameViewModel_AssistedFactory create(javax.inject.Provider<Repository> repositoryProvider) {
        return new HsWeddingLiveGameViewModel_AssistedFactory(repositoryProvider);
    }
}
