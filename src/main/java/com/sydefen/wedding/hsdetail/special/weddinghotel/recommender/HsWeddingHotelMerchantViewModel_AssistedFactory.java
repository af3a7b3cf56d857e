/*
 * Creates HsWeddingHotelMerchantViewModel instances for the view-model machinery, taking a
 * Repository from the stored provider each time one is built.
 */
package com.sydefen.wedding.hsdetail.special.weddinghotel.recommender;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingHotelMerchantViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingHotelMerchantViewModel> {
  private final Provider<Repository> dependencyProvider;

  HsWeddingHotelMerchantViewModel_AssistedFactory(Provider<Repository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  @NonNull
  public HsWeddingHotelMerchantViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on; each call asks the provider again, so the view model
    // gets whatever Repository the provider returns at that moment.
    return new HsWeddingHotelMerchantViewModel(dependencyProvider.get());
  }
}
