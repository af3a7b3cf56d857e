/*
 * Builds the new-address view model from the repository provider.
 */
package com.sydefen.wedding.account.order.address;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsNewlyBuildAddressViewModel_AssistedFactory implements ViewModelAssistedFactory<HsNewlyBuildAddressViewModel> {
  private final Provider<Repository> repository;

  HsNewlyBuildAddressViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  @NonNull
  public HsNewlyBuildAddressViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored; repository.get() runs on every create, so each view model
    // gets whatever the provider returns at that moment.
    return new HsNewlyBuildAddressViewModel(repository.get());
  }
}
