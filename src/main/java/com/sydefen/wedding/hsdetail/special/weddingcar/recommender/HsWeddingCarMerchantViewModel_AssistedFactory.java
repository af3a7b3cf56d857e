/*
 * Creates HsWeddingCarMerchantViewModel instances for the ViewModel factory. The stored provider
 * is read inside create, so each view model gets the Repository the provider yields at that
 * moment.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar.recommender;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingCarMerchantViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingCarMerchantViewModel> {
  private final Provider<Repository> dependencyProvider;

  HsWeddingCarMerchantViewModel_AssistedFactory(Provider<Repository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @NonNull
  @Override
  public HsWeddingCarMerchantViewModel create(
      @SuppressWarnings("unused") SavedStateHandle arg0) {
    // The SavedStateHandle is ignored; only the repository goes into the constructor.
    return new HsWeddingCarMerchantViewModel(dependencyProvider.get());
  }
}
