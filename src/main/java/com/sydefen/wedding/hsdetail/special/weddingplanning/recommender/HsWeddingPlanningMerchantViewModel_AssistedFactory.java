package com.sydefen.wedding.hsdetail.special.weddingplanning.recommender;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

/**
 * Builds the ViewModel with a Repository taken from the provider on each create call. The
 * SavedStateHandle is not passed on.
 */
public final class HsWeddingPlanningMerchantViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingPlanningMerchantViewModel> {
  private final Provider<Repository> provider;

  HsWeddingPlanningMerchantViewModel_AssistedFactory(Provider<Repository> provider) {
    this.provider = provider;
  }

  @Override
  @NonNull
  public HsWeddingPlanningMerchantViewModel create(SavedStateHandle handle) {
    return new HsWeddingPlanningMerchantViewModel(provider.get());
  }
}
