/*
 * Builds HsBusinessDetailsViewModel instances, taking a Repository from the stored provider at
 * creation time; the SavedStateHandle argument is not used.
 */
package com.sydefen.wedding.hsdetail;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsBusinessDetailsViewModel_AssistedFactory implements ViewModelAssistedFactory<HsBusinessDetailsViewModel> {
  private final Provider<Repository> coreProvider;

  HsBusinessDetailsViewModel_AssistedFactory(Provider<Repository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  @NonNull
  public HsBusinessDetailsViewModel create(SavedStateHandle handle) {
    // A Repository is requested per created view model; whether calls share one instance depends
    // on the provider's binding.
    return new HsBusinessDetailsViewModel(
        coreProvider.get());
  }
}
