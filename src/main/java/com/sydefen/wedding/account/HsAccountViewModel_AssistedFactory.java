/*
 * Creates HsAccountViewModel instances for the ViewModel factory, each from a Repository taken
 * from the provider.
 */
package com.sydefen.wedding.account;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsAccountViewModel_AssistedFactory implements ViewModelAssistedFactory<HsAccountViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsAccountViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsAccountViewModel create(SavedStateHandle handle) {
    // The handle is unused. Each call asks the provider again, so whether instances share one
    // Repository depends on the provider's scope.
    return new HsAccountViewModel(repositoryProvider.get());
  }
}
