package com.sydefen.wedding.account.exercise.staffonly;

import com.sydefen.core.repository.AppRepository;

public final class ShareYourBlessingListViewModelFactoryProvider implements h.a.a {
    private final h.a.a<AppRepository> repositoryProvider;

    public ShareYourBlessingListViewModelFactoryProvider(h.a.a<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HsShareYourBlessingListViewModel_AssistedFactory get() {
        return create(this.repositoryProvider);
    }

    public static HsShareYourBlessingListViewModel_AssistedFactory create(h.a.a<AppRepository> repositoryProvider) {
        return new HsShareYourBlessingListViewModel_AssistedFactory(repositoryProvider);
    }
}
