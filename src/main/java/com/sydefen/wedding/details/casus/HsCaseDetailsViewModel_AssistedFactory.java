/*
 * Builds HsCaseDetailsViewModel instances: each create call fetches a repository from the provider
 * and builds the view model from that repository alone.
 */
package com.sydefen.wedding.details.casus;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.HsRepository;

import javax.inject.Provider;

public final class HsCaseDetailsViewModel_AssistedFactory implements ViewModelAssistedFactory<HsCaseDetailsViewModel> {
  private final Provider<HsRepository> repository;

  HsCaseDetailsViewModel_AssistedFactory(Provider<HsRepository> repository) {
    this.repository = repository;
  }

  @Override
  @NonNull
  public HsCaseDetailsViewModel create(SavedStateHandle handle) {
    return new HsCaseDetailsViewModel(repository.get());
  }
}
