package com.sydefen.wedding.account.exercise.staffonly;

import com.sydefen.core.repository.AppRepository;

public final class StaffOnlyViewModelFactoryProvider implements h.a.a {
    private final h.a.a<AppRepository> repositoryProvider;

    public StaffOnlyViewModelFactoryProvider(h.a.a<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HsStaffOnlyViewModel_AssistedFactory get() {
        return create(this.repositoryProvider);
    }

    public static HsStaffOnlyViewModel_AssistedFactory create(h.a.a<AppRepository> repositoryProvider) {
        return new HsStaffOnlyViewModel_AssistedFactory(repositoryProvider);
    }
}
