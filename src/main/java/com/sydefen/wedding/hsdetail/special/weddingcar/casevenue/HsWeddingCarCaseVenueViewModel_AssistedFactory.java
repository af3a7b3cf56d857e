/*
 * Creates HsWeddingCarCaseVenueViewModel instances for the ViewModel factory. Each create call
 * asks the stored provider for a Repository, so the provider is read once per view model, not at
 * construction.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar.casevenue;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingCarCaseVenueViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingCarCaseVenueViewModel> {
  private final Provider<Repository> dependencyProvider;

  HsWeddingCarCaseVenueViewModel_AssistedFactory(Provider<Repository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @NonNull
  @Override
  public HsWeddingCarCaseVenueViewModel create(
      @SuppressWarnings("unused") SavedStateHandle arg0) {
    // The SavedStateHandle is unused; the view model receives only the repository.
    return new HsWeddingCarCaseVenueViewModel(dependencyProvider.get());
  }
}
