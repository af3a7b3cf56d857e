/*
 * Builds the good confirm order view model from the repository provider.
 */
package com.sydefen.wedding.account.order.ensureorder;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsGoodConfirmOrderViewModel_AssistedFactory implements ViewModelAssistedFactory<HsGoodConfirmOrderViewModel> {
  private final Provider<Repository> repository;

  HsGoodConfirmOrderViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  @NonNull
  public HsGoodConfirmOrderViewModel create(SavedStateHandle handle) {
    // The handle is unused; the provider is queried on each create, so every view model gets the
    // repository current at that call.
    return new HsGoodConfirmOrderViewModel(repository.get());
  }
}
