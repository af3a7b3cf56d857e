/*
 * Creates HsSpecialMerchantViewModel instances for the assisted ViewModel factory, taking a
 * Repository from the held provider whenever one is requested.
 */
package com.sydefen.wedding.hsdetail.special.currency.recommender;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsSpecialMerchantViewModel_AssistedFactory implements ViewModelAssistedFactory<HsSpecialMerchantViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsSpecialMerchantViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsSpecialMerchantViewModel create(SavedStateHandle handle) {
    // Each creation queries the provider again, so whether ViewModels share one repository depends
    // entirely on the provider's binding.
    return new HsSpecialMerchantViewModel(repositoryProvider.get());
  }
}
