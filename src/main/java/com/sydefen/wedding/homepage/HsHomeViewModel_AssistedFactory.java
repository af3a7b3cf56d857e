/*
 * Builds HsHomeViewModel instances for the assisted ViewModel factory mechanism, taking a
 * Repository from the provider on each create call.
 */
package com.sydefen.wedding.homepage;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsHomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HsHomeViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsHomeViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsHomeViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle is ignored. Whether view models share one repository depends on the
    // provider's scoping.
    return new HsHomeViewModel(repositoryProvider.get());
  }
}
