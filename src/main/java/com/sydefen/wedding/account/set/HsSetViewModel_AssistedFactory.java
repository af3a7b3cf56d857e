package com.sydefen.wedding.account.set;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

/**
 * Builds HsSetViewModel instances for the Hilt ViewModel assisted-factory mechanism.
 */
public final class HsSetViewModel_AssistedFactory implements ViewModelAssistedFactory<HsSetViewModel> {
    private final javax.inject.Provider<Repository> viewModelProvider;

    HsSetViewModel_AssistedFactory(javax.inject.Provider<Repository> provider) {
        this.viewModelProvider = provider;
    }

    @Override
    @NonNull
    public HsSetViewModel create(SavedStateHandle savedStateHandle) {
        // The SavedStateHandle is ignored. A Repository is pulled from the provider on each
        // create, so each view model gets whatever the provider returns at that moment.
        return new HsSetViewModel(this.viewModelProvider.get());
    }
}
