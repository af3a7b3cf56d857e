/*
 * Builds HsCaseDetailsViewModel instances, taking a Repository from the stored provider at
 * creation time; the SavedStateHandle argument is not used.
 */
package com.sydefen.wedding.hsdetail;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsCaseDetailsViewModel_AssistedFactory implements ViewModelAssistedFactory<HsCaseDetailsViewModel> {
  private final Provider<Repository> coreProvider;

  HsCaseDetailsViewModel_AssistedFactory(Provider<Repository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  @NonNull
  public HsCaseDetailsViewModel create(SavedStateHandle handle) {
    // A Repository is requested per created view model; whether calls share one depends on the
    // provider's binding.
    return new HsCaseDetailsViewModel(
        coreProvider.get());
  }
}
