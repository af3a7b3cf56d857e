/*
 * Supplies the HsStaffOnlyViewModel_AssistedFactory, whose create method builds each ViewModel
 * from this provider's Repository.
 */
package com.sydefen.wedding.account.exercise.staffonly;

import com.sydefen.core.repository.Repository;

public final class StaffOnlyViewModelFactoryProvider implements javax.inject.Provider {
    private final javax.inject.Provider<Repository> repositoryProvider;

    public StaffOnlyViewModelFactoryProvider(javax.inject.Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HsStaffOnlyViewModel_AssistedFactory get() {
        // Each call builds a new factory around the same provider, which is not resolved here.
        return create(this.repositoryProvider);
    }

    public static HsStaffOnlyViewModel_AssistedFactory create(javax.inject.Provider<Repository> repositoryProvider) {
        return new HsStaffOnlyViewModel_AssistedFactory(repositoryProvider);
    }
}
