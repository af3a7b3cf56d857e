/*
 * Builds HsAccountInfoViewModel instances for the ViewModel factory, each from a Repository taken
 * from the provider.
 */
package com.sydefen.wedding.account;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsAccountInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<HsAccountInfoViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsAccountInfoViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsAccountInfoViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored. The provider is asked anew on each call, so its own scope
    // decides whether ViewModels share one Repository.
    return new HsAccountInfoViewModel(repositoryProvider.get());
  }
}
