package com.sydefen.wedding.account.exercise.staffonly;

import com.sydefen.core.repository.AppRepository;

public final class NewWeddingLiveGameViewModelFactoryProvider implements h.a.a {
    private final h.a.a<AppRepository> repositoryProvider;

    public NewWeddingLiveGameViewModelFactoryProvider(h.a.a<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HsNewWeddingLiveGameViewModel_AssistedFactory get() {
        return create(this.repositoryProvider);
    }

    public static HsNewWeddingLiveGameViewModel_AssistedFactory create(h.a.a<AppRepository> repositoryProvider) {
        return new HsNewWeddingLiveGameViewModel_AssistedFactory(repositoryProvider);
    }
}
