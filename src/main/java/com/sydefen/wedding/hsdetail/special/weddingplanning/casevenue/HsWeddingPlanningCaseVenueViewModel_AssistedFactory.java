package com.sydefen.wedding.hsdetail.special.weddingplanning.casevenue;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.CoreRepository;

import javax.inject.Provider;

/**
 * Builds the ViewModel with a CoreRepository taken from the provider on each create call. The
 * SavedStateHandle is not passed on.
 */
public final class HsWeddingPlanningCaseVenueViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingPlanningCaseVenueViewModel> {
  private final Provider<CoreRepository> provider;

  HsWeddingPlanningCaseVenueViewModel_AssistedFactory(Provider<CoreRepository> provider) {
    this.provider = provider;
  }

  @Override
  @NonNull
  public HsWeddingPlanningCaseVenueViewModel create(SavedStateHandle handle) {
    return new HsWeddingPlanningCaseVenueViewModel(provider.get());
  }
}
