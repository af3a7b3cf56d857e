/*
 * Supplies HsNewWeddingLiveGameViewModel_AssistedFactory instances, each wrapping the repository
 * provider received in the constructor.
 */
package com.sydefen.wedding.account.exercise.staffonly;

import com.sydefen.core.repository.Repository;

public final class NewWeddingLiveGameViewModelFactoryProvider implements javax.inject.Provider {
    private final javax.inject.Provider<Repository> repositoryProvider;

    public NewWeddingLiveGameViewModelFactoryProvider(javax.inject.Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HsNewWeddingLiveGameViewModel_AssistedFactory get() {
        // Each call returns a new factory; the repository provider is handed over without being
        // resolved here.
        return create(this.repositoryProvider);
    }

    public static HsNewWeddingLiveGameViewModel_AssistedFactory create(javax.inject.Provider<Repository> repositoryProvider) {
        return new HsNewWeddingLiveGameViewModel_AssistedFactory(repositoryProvider);
    }
}
