/*
 * Builds HsWeddingRegistrationViewModel instances for Hilt's view-model factory, taking a
 * Repository from the stored provider at each create call; the SavedStateHandle argument is
 * ignored.
 */
package com.sydefen.wedding.account.marriagetool.viewmodel;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingRegistrationViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingRegistrationViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsWeddingRegistrationViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsWeddingRegistrationViewModel create(SavedStateHandle handle) {
    // The provider is queried per call, so the repository is resolved when the view model is built
    // rather than when this factory is.
    return new HsWeddingRegistrationViewModel(repositoryProvider.get());
  }
}
