package com.sydefen.wedding.hsdetail.special.weddingplanning.casevenue;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

/**
 * Builds the ViewModel with a Repository taken from the provider on each create call. The
 * SavedStateHandle is not passed on.
 */
public final class HsWeddingPlanningCaseVenueViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingPlanningCaseVenueViewModel> {
  private final Provider<Repository> provider;

  HsWeddingPlanningCaseVenueViewModel_AssistedFactory(Provider<Repository> provider) {
    this.provider = provider;
  }

  @Override
  @NonNull
  public HsWeddingPlanningCaseVenueViewModel create(SavedStateHandle handle) {
    return new HsWeddingPlanningCaseVenueViewModel(provider.get());
  }
}
