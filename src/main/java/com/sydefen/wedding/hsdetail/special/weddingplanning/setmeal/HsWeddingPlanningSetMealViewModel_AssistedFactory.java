package com.sydefen.wedding.hsdetail.special.weddingplanning.setmeal;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

/**
 * Builds the ViewModel with a Repository taken from the provider on each create call. The
 * SavedStateHandle is not passed on.
 */
public final class HsWeddingPlanningSetMealViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingPlanningSetMealViewModel> {
  private final Provider<Repository> provider;

  HsWeddingPlanningSetMealViewModel_AssistedFactory(Provider<Repository> provider) {
    this.provider = provider;
  }

  @Override
  @NonNull
  public HsWeddingPlanningSetMealViewModel create(SavedStateHandle handle) {
    return new HsWeddingPlanningSetMealViewModel(provider.get());
  }
}
