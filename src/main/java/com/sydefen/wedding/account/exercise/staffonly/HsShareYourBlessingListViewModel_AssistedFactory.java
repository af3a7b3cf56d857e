/*
 * Builds HsShareYourBlessingListViewModel instances for Hilt's view model factory, supplying each
 * one a Repository from the injected provider.
 */
package com.sydefen.wedding.account.exercise.staffonly;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsShareYourBlessingListViewModel_AssistedFactory implements ViewModelAssistedFactory<HsShareYourBlessingListViewModel> {
  private final Provider<Repository> viewModelProvider;

  HsShareYourBlessingListViewModel_AssistedFactory(Provider<Repository> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @NonNull
  @Override
  public HsShareYourBlessingListViewModel create(SavedStateHandle handle) {
    // Each create call asks the provider again, so no Repository is held by this factory.
    return new HsShareYourBlessingListViewModel(viewModelProvider.get());
  }
}
