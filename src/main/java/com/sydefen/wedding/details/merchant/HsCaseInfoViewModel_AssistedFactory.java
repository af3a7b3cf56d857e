/*
 * Builds HsCaseInfoViewModel instances for the view-model factory and pulls an HsRepository from
 * the provider on each create.
 */
package com.sydefen.wedding.details.merchant;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.HsRepository;

import javax.inject.Provider;

/**
 * 通过工厂模式创建viewModel
 */
public final class HsCaseInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<HsCaseInfoViewModel> {
    private final Provider<HsRepository> provider;

    HsCaseInfoViewModel_AssistedFactory(Provider<HsRepository> repositoryProvider) {
        provider = repositoryProvider;
    }

    @Override
    @NonNull
    public HsCaseInfoViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not used; each call asks the provider again, so the provider's
        // scope decides whether the repository is shared.
        return new HsCaseInfoViewModel(provider.get());
    }
}
