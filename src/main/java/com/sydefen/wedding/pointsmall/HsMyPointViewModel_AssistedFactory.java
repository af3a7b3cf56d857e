package com.sydefen.wedding.pointsmall;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsMyPointViewModel_AssistedFactory implements ViewModelAssistedFactory<HsMyPointViewModel> {
    private final Provider<Repository> repositoryProvider;

    HsMyPointViewModel_AssistedFactory(Provider<Repository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Each create pulls the repository from the provider; the SavedStateHandle goes unused.
     */
    @Override
    @NonNull
    public HsMyPointViewModel create(SavedStateHandle savedStateHandle) {
        return new HsMyPointViewModel(this.repositoryProvider.get());
    }
}
