/*
 * Creates HsEntranceInfoDetailViewModel for the view-model factory and hands each new instance a
 * repository taken from the provider.
 */
package com.sydefen.wedding.details.merchant;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.HsRepository;

import javax.inject.Provider;

public final class HsEntranceInfoDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<HsEntranceInfoDetailViewModel> {
    private final Provider<HsRepository> provider;

    HsEntranceInfoDetailViewModel_AssistedFactory(Provider<HsRepository> repositoryProvider) {
        provider = repositoryProvider;
    }

    @Override
    @NonNull
    public HsEntranceInfoDetailViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not used; provider.get() is called on every create, and its
        // scope decides whether the repository is shared.
        return new HsEntranceInfoDetailViewModel(provider.get());
    }
}
