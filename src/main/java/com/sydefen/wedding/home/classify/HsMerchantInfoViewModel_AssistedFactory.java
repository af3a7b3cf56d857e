/*
 * Creates HsMerchantInfoViewModel instances for the Hilt view model factory. Each create call
 * takes a repository from the injected provider and passes it to the constructor. The
 * SavedStateHandle argument is accepted but not passed on.
 */
package com.sydefen.wedding.home.classify;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.HsRepository;

import javax.inject.Provider;

public final class HsMerchantInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<HsMerchantInfoViewModel> {
  private final Provider<HsRepository> repositoryProvider;

  HsMerchantInfoViewModel_AssistedFactory(Provider<HsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsMerchantInfoViewModel create(SavedStateHandle arg0) {
    return new HsMerchantInfoViewModel(repositoryProvider.get());
  }
}
