package com.sydefen.wedding.pointsmall;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsMyCouponViewModel_AssistedFactory implements ViewModelAssistedFactory<HsMyCouponViewModel> {
    private final Provider<Repository> repositoryProvider;

    HsMyCouponViewModel_AssistedFactory(Provider<Repository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * A repository is fetched from the provider on every create; the SavedStateHandle is not
     * handed to the ViewModel.
     */
    @Override
    @NonNull
    public HsMyCouponViewModel create(SavedStateHandle savedStateHandle) {
        return new HsMyCouponViewModel(this.repositoryProvider.get());
    }
}
