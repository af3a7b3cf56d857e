/*
 * Builds HsCurrencySetMealViewModel instances for the assisted ViewModel factory, drawing a
 * Repository from the stored provider on each call.
 */
package com.sydefen.wedding.hsdetail.special.currency.setmeal;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsCurrencySetMealViewModel_AssistedFactory implements ViewModelAssistedFactory<HsCurrencySetMealViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsCurrencySetMealViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsCurrencySetMealViewModel create(SavedStateHandle handle) {
    // The provider is asked afresh every time, so whether ViewModels share one repository depends
    // on how the provider is bound.
    return new HsCurrencySetMealViewModel(repositoryProvider.get());
  }
}
