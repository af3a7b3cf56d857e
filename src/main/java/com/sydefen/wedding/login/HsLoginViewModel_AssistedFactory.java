package com.sydefen.wedding.login;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

/**
 * Builds HsLoginViewModel for androidx.hilt's view model factory. create ignores the
 * SavedStateHandle and passes a Repository, taken from the provider on each call, to the
 * constructor.
 */
public final class HsLoginViewModel_AssistedFactory implements ViewModelAssistedFactory<HsLoginViewModel> {
  private final javax.inject.Provider<Repository> repositoryProvider;

  HsLoginViewModel_AssistedFactory(javax.inject.Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  @NonNull
  public HsLoginViewModel create(SavedStateHandle handle) {
    return new HsLoginViewModel(repositoryProvider.get());
  }
}
