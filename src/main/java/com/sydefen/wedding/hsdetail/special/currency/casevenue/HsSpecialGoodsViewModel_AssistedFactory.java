/*
 * Produces HsSpecialGoodsViewModel instances for the assisted ViewModel factory, resolving a
 * Repository through the stored provider on each creation.
 */
package com.sydefen.wedding.hsdetail.special.currency.casevenue;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsSpecialGoodsViewModel_AssistedFactory implements ViewModelAssistedFactory<HsSpecialGoodsViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsSpecialGoodsViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsSpecialGoodsViewModel create(SavedStateHandle handle) {
    // Calls the provider each time, so whether separate ViewModels share one repository depends on
    // how that provider is bound.
    return new HsSpecialGoodsViewModel(repositoryProvider.get());
  }
}
