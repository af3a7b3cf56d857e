package com.sydefen.wedding.account.exercise.staffonly;

import com.sydefen.core.repository.AppRepository;

public final class StaffOnlyViewModelFactoryProvider implements javax.inject.Provider {
    private final javax.inject.Provider<AppRepository> repositoryProvider;

    public StaffOnlyViewModelFactoryProvider(javax.inject.Provider<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HsStaffOnlyViewModel_AssistedFactory get() {
        return create(this.repositoryProvider);
    }

    public static HsStaffOnlyViewModel_AssistedFactory create(javax.inject.Provider<AppRepository> repositoryProvider) {
        return new HsStaffOnlyViewModel_AssistedFactory(repositoryProvider);
    }
}
