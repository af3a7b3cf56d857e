package com.sydefen.wedding.account.exercise.weddingscene;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsEstablishWeddingSceneViewModel_AssistedFactory implements ViewModelAssistedFactory<HsEstablishWeddingSceneViewModel> {
  private final Provider<Repository> provider;

  HsEstablishWeddingSceneViewModel_AssistedFactory(Provider<Repository> provider) {
    this.provider = provider;
  }

  @NonNull
  @Override
  public HsEstablishWeddingSceneViewModel create(SavedStateHandle handle) {
    // Each call asks the provider for a Repository and builds a new ViewModel. The passed
    // SavedStateHandle argument is not used.
    return new HsEstablishWeddingSceneViewModel(provider.get());
  }
}
