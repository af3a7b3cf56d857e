/*
 * Builds HsGoodsDetailsViewModel instances, taking a Repository from the stored provider at
 * creation time; the SavedStateHandle argument is not used.
 */
package com.sydefen.wedding.hsdetail;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsGoodsDetailsViewModel_AssistedFactory implements ViewModelAssistedFactory<HsGoodsDetailsViewModel> {
  private final Provider<Repository> coreProvider;

  HsGoodsDetailsViewModel_AssistedFactory(Provider<Repository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  @NonNull
  public HsGoodsDetailsViewModel create(SavedStateHandle handle) {
    // A Repository is requested per created view model; whether calls share one depends on the
    // provider's binding.
    return new HsGoodsDetailsViewModel(
        coreProvider.get());
  }
}
