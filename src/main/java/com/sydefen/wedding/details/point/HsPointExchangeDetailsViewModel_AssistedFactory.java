package com.sydefen.wedding.details.point;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.HsRepository;

import javax.inject.Provider;

public final class HsPointExchangeDetailsViewModel_AssistedFactory implements
        ViewModelAssistedFactory<HsPointExchangeDetailsViewModel> {
    private final Provider<HsRepository> repositoryProvider;

    HsPointExchangeDetailsViewModel_AssistedFactory(Provider<HsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @NonNull
    @Override
    public HsPointExchangeDetailsViewModel create(SavedStateHandle handle) {
        return new HsPointExchangeDetailsViewModel(repositoryProvider.get());
    }
}
