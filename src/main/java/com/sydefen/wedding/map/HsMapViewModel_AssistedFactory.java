/*
 * Creates HsMapViewModel instances for the Hilt view-model factory, taking a Repository from the
 * provider on each create call.
 */
package com.sydefen.wedding.map;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsMapViewModel_AssistedFactory implements ViewModelAssistedFactory<HsMapViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsMapViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  @NonNull
  public HsMapViewModel create(SavedStateHandle savedStateHandle) {
    // get() runs once per view model, so whether view models share one Repository depends on how
    // the provider is scoped.
    return new HsMapViewModel(repositoryProvider.get());
  }
}
