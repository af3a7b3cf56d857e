/*
 * Builds the venue ViewModel when the assisted ViewModel factory requests one.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress.casevenue;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingDressVenueViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingDressVenueViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsWeddingDressVenueViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  @NonNull
  public HsWeddingDressVenueViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is unused. A Repository is requested from the provider on each create,
    // so whether ViewModels share one depends on its binding.
    return new HsWeddingDressVenueViewModel(repositoryProvider.get());
  }
}
