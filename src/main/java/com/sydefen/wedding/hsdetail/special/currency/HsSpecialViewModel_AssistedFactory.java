/*
 * Creates HsSpecialViewModel instances for the assisted ViewModel factory mechanism, taking a
 * Repository from the held provider each time.
 */
package com.sydefen.wedding.hsdetail.special.currency;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsSpecialViewModel_AssistedFactory implements ViewModelAssistedFactory<HsSpecialViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsSpecialViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsSpecialViewModel create(SavedStateHandle handle) {
    // The provider is queried on every call, so whether ViewModels share one repository depends on
    // how the provider is bound.
    return new HsSpecialViewModel(repositoryProvider.get());
  }
}
