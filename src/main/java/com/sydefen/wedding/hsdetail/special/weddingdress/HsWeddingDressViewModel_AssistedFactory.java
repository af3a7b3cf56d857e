/*
 * Creates the wedding-dress ViewModel on request from the assisted ViewModel factory.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingDressViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingDressViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsWeddingDressViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  @NonNull
  public HsWeddingDressViewModel create(SavedStateHandle handle) {
    // The handle is ignored. Each create asks the provider for a Repository, so sharing depends on
    // the binding's scope.
    return new HsWeddingDressViewModel(repositoryProvider.get());
  }
}
