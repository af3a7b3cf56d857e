/*
 * Builds HsIntegralViewModel for the view-model factory. Each create call takes a Repository from
 * the injected provider and passes it to the constructor; the SavedStateHandle goes unused.
 */
package com.sydefen.wedding.pointsmall;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsIntegralViewModel_AssistedFactory implements ViewModelAssistedFactory<HsIntegralViewModel> {
    private final Provider<Repository> repositoryProvider;

    HsIntegralViewModel_AssistedFactory(Provider<Repository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    @NonNull
    public HsIntegralViewModel create(SavedStateHandle savedStateHandle) {
        return new HsIntegralViewModel(this.repositoryProvider.get());
    }
}
