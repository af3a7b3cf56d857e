package com.sydefen.wedding.account.exercise.staffonly;

import com.sydefen.core.repository.AppRepository;

public final class WeddingLiveGameViewModelFactoryProvider implements h.a.a {
    private final h.a.a<AppRepository> repositoryProvider;

    public WeddingLiveGameViewModelFactoryProvider(h.a.a<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HsWeddingLiveGameViewModel_AssistedFactory get() {
        return create(this.repositoryProvider);
    }

    public static HsWeddingLiveGameViewModel_AssistedFactory create(h.a.a<AppRepository> repositoryProvider) {
        return new HsWeddingLiveGameViewModel_AssistedFactory(repositoryProvider);
    }
}
