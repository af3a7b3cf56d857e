/*
 * Builds HsHomeViewModel for Hilt's view model factory, taking a repository from the injected
 * provider on each create call; the SavedStateHandle it receives is not passed on to the view
 * model.
 */
package com.sydefen.wedding.home;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.HsRepository;

import javax.inject.Provider;

public final class HsHomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HsHomeViewModel> {
  private final Provider<HsRepository> repositoryProvider;

  HsHomeViewModel_AssistedFactory(Provider<HsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsHomeViewModel create(SavedStateHandle handle) {
    return new HsHomeViewModel(repositoryProvider.get());
  }
}
