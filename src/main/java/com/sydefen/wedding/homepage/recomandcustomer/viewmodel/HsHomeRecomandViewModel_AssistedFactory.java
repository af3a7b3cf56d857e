/*
 * Builds HsHomeRecomandViewModel instances for the view model machinery, taking a Repository from
 * the stored provider at creation time; the SavedStateHandle it receives is not passed on.
 */
package com.sydefen.wedding.homepage.recomandcustomer.viewmodel;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsHomeRecomandViewModel_AssistedFactory implements ViewModelAssistedFactory<HsHomeRecomandViewModel> {
  private final Provider<Repository> coreProvider;

  HsHomeRecomandViewModel_AssistedFactory(Provider<Repository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  @NonNull
  public HsHomeRecomandViewModel create(SavedStateHandle handle) {
    // A Repository is requested per created view model; whether calls share one instance depends
    // on the provider's binding.
    return new HsHomeRecomandViewModel(
        coreProvider.get());
  }
}
