/*
 * Builds HsMyGiftFreshViewModel instances from the repository provider alone. Each create call
 * fetches a repository from the provider, so whether models share one repository depends on how
 * that provider is scoped.
 */
package com.sydefen.wedding.account.freshpackage;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsMyGiftFreshViewModel_AssistedFactory implements ViewModelAssistedFactory<HsMyGiftFreshViewModel> {
    private final Provider<Repository> repositoryProvider;

    HsMyGiftFreshViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @NonNull
    @Override
    public HsMyGiftFreshViewModel create(SavedStateHandle handle) {
        return new HsMyGiftFreshViewModel(repositoryProvider.get());
    }
}
