/*
 * Builds the shopping-car view model for Hilt's view model factory, passing it a Repository taken
 * from an injected provider.
 */
package com.sydefen.wedding.shoppingcar;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingShoppingCarViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingShoppingCarViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsWeddingShoppingCarViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsWeddingShoppingCarViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and the provider is asked on every call, so the scope of
    // the Repository binding decides whether view models share one repository.
    return new HsWeddingShoppingCarViewModel(repositoryProvider.get());
  }
}
