/*
 * Builds the merchant ViewModel when the assisted ViewModel factory asks for one.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress.recommender;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingDressMerchantViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingDressMerchantViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsWeddingDressMerchantViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  @NonNull
  public HsWeddingDressMerchantViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is dropped. Each create fetches a Repository from the provider, so
    // whether ViewModels share one depends on the binding.
    return new HsWeddingDressMerchantViewModel(repositoryProvider.get());
  }
}
