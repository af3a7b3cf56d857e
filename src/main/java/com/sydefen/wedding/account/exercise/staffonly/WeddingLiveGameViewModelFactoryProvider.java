package com.sydefen.wedding.account.exercise.staffonly;

import com.sydefen.core.repository.AppRepository;

public final class WeddingLiveGameViewModelFactoryProvider implements javax.inject.Provider {
    private final javax.inject.Provider<AppRepository> repositoryProvider;

    public WeddingLiveGameViewModelFactoryProvider(javax.inject.Provider<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HsWeddingLiveGameViewModel_AssistedFactory get() {
        return create(this.repositoryProvider);
    }

    public static HsWeddingLiveGameViewModel_AssistedFactory create(javax.inject.Provider<AppRepository> repositoryProvider) {
        return new HsWeddingLiveGameViewModel_AssistedFactory(repositoryProvider);
    }
}
