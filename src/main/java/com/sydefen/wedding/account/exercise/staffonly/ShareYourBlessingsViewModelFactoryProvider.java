package com.sydefen.wedding.account.exercise.staffonly;

import com.sydefen.core.repository.AppRepository;

public final class ShareYourBlessingsViewModelFactoryProvider implements h.a.a {
    private final h.a.a<AppRepository> repositoryProvider;

    public ShareYourBlessingsViewModelFactoryProvider(h.a.a<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HsShareYourBlessingsViewModel_AssistedFactory get() {
        return create(this.repositoryProvider);
    }

    public static HsShareYourBlessingsViewModel_AssistedFactory create(h.a.a<AppRepository> repositoryProvider) {
        return new HsShareYourBlessingsViewModel_AssistedFactory(repositoryProvider);
    }
}
