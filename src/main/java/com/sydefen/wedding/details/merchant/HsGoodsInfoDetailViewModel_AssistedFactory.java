/*
 * Creates HsGoodsInfoDetailViewModel for the view-model factory and supplies a repository from the
 * provider on each create.
 */
package com.sydefen.wedding.details.merchant;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.HsRepository;

import javax.inject.Provider;

public final class HsGoodsInfoDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<HsGoodsInfoDetailViewModel> {
    private final Provider<HsRepository> provider;

    HsGoodsInfoDetailViewModel_AssistedFactory(Provider<HsRepository> repositoryProvider) {
        provider = repositoryProvider;
    }

    @Override
    @NonNull
    public HsGoodsInfoDetailViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not used; every call fetches the repository through
        // provider.get(), whose scope decides whether it is shared.
        return new HsGoodsInfoDetailViewModel(provider.get());
    }
}
