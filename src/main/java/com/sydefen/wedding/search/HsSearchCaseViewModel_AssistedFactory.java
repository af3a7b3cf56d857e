/*
 * Builds HsSearchCaseViewModel for the view model factory. Each create call asks the provider for
 * a Repository and ignores the SavedStateHandle, because the view model's constructor takes only
 * the repository.
 */
package com.sydefen.wedding.search;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsSearchCaseViewModel_AssistedFactory implements ViewModelAssistedFactory<HsSearchCaseViewModel> {
  private final Provider<Repository> provider;

  HsSearchCaseViewModel_AssistedFactory(Provider<Repository> provider) {
    this.provider = provider;
  }

  @NonNull
  @Override
  public HsSearchCaseViewModel create(SavedStateHandle handle) {
    return new HsSearchCaseViewModel(provider.get());
  }
}
