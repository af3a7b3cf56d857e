package com.sydefen.wedding.main;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

/**
 * stateHandle is not passed on. Each create asks the provider for a Repository at that moment.
 */
public final class HsMainViewModel_AssistedFactory implements ViewModelAssistedFactory<HsMainViewModel> {
    private final javax.inject.Provider<Repository> provider;

    HsMainViewModel_AssistedFactory(javax.inject.Provider<Repository> provider) {
        this.provider = provider;
    }

    @Override // androidx.hilt.lifecycle.ViewModelAssistedFactory
    @NonNull
    public HsMainViewModel create(SavedStateHandle stateHandle) {
        return new HsMainViewModel(this.provider.get());
    }
}
