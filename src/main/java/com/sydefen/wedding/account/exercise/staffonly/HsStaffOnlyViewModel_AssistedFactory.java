/*
 * Creates HsStaffOnlyViewModel for the ViewModelInject factory, taking a Repository from the
 * provider on each create call.
 */
package com.sydefen.wedding.account.exercise.staffonly;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

public final class HsStaffOnlyViewModel_AssistedFactory implements ViewModelAssistedFactory<HsStaffOnlyViewModel> {
    private final javax.inject.Provider<Repository> repositoryProvider;

    HsStaffOnlyViewModel_AssistedFactory(javax.inject.Provider<Repository> repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    @Override
    @NonNull
    public HsStaffOnlyViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle argument goes unused; only the repository is passed to the
        // constructor.
        return new HsStaffOnlyViewModel(this.repositoryProvider.get());
    }
}
