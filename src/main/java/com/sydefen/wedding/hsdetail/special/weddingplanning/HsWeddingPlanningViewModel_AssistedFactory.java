package com.sydefen.wedding.hsdetail.special.weddingplanning;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

/**
 * Builds HsWeddingPlanningViewModel instances on request, drawing a Repository from the stored
 * provider each time one is made.
 */
public final class HsWeddingPlanningViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingPlanningViewModel> {
  private final Provider<Repository> dependencyProvider;

  HsWeddingPlanningViewModel_AssistedFactory(Provider<Repository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  @NonNull
  public HsWeddingPlanningViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used; the provider is asked again on each call for the
    // Repository the view model gets.
    return new HsWeddingPlanningViewModel(dependencyProvider.get());
  }
}
