/*
 * Builds the integral confirm order view model from the repository provider.
 */
package com.sydefen.wedding.account.order.ensureorder;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsIntegralConfirmOrderViewModel_AssistedFactory implements ViewModelAssistedFactory<HsIntegralConfirmOrderViewModel> {
  private final Provider<Repository> repository;

  HsIntegralConfirmOrderViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  @NonNull
  public HsIntegralConfirmOrderViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle goes unused; repository.get() runs per create, so each new view model
    // gets the provider's current result.
    return new HsIntegralConfirmOrderViewModel(repository.get());
  }
}
