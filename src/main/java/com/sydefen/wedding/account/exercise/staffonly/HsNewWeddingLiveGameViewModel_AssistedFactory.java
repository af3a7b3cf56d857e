/*
 * Creates HsNewWeddingLiveGameViewModel instances for Hilt's view model factory, passing each one
 * a Repository from the injected provider.
 */
package com.sydefen.wedding.account.exercise.staffonly;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsNewWeddingLiveGameViewModel_AssistedFactory implements ViewModelAssistedFactory<HsNewWeddingLiveGameViewModel> {
  private final Provider<Repository> viewModelProvider;

  HsNewWeddingLiveGameViewModel_AssistedFactory(Provider<Repository> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @NonNull
  @Override
  public HsNewWeddingLiveGameViewModel create(SavedStateHandle handle) {
    // Calls the provider anew for each view model rather than caching a Repository here.
    return new HsNewWeddingLiveGameViewModel(viewModelProvider.get());
  }
}
