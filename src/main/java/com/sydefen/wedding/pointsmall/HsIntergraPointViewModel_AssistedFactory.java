/*
 * Creates HsIntergraPointViewModel on request. Every create pulls a Repository from the provider
 * at that moment and hands it to the constructor; the SavedStateHandle argument is ignored.
 */
package com.sydefen.wedding.pointsmall;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsIntergraPointViewModel_AssistedFactory implements ViewModelAssistedFactory<HsIntergraPointViewModel> {
    private final Provider<Repository> repositoryProvider;

    HsIntergraPointViewModel_AssistedFactory(Provider<Repository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    @NonNull
    public HsIntergraPointViewModel create(SavedStateHandle savedStateHandle) {
        return new HsIntergraPointViewModel(this.repositoryProvider.get());
    }
}
