/*
 * Supplies HsIntergraRecommandInfoViewModel instances to the view-model factory. Each create call
 * reads a Repository from the injected provider and constructs the view model with it; the
 * SavedStateHandle argument is not used.
 */
package com.sydefen.wedding.pointsmall;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsIntergraRecommandInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<HsIntergraRecommandInfoViewModel> {
    private final Provider<Repository> repositoryProvider;

    HsIntergraRecommandInfoViewModel_AssistedFactory(Provider<Repository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    @NonNull
    public HsIntergraRecommandInfoViewModel create(SavedStateHandle savedStateHandle) {
        return new HsIntergraRecommandInfoViewModel(this.repositoryProvider.get());
    }
}
