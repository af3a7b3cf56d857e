package com.sydefen.wedding.account.exercise.weddingscene;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsNewAwardsViewModel_AssistedFactory implements ViewModelAssistedFactory<HsNewAwardsViewModel> {
  private final Provider<Repository> provider;

  HsNewAwardsViewModel_AssistedFactory(Provider<Repository> provider) {
    this.provider = provider;
  }

  @NonNull
  @Override
  public HsNewAwardsViewModel create(SavedStateHandle handle) {
    // Each call asks the provider for a Repository and builds a new ViewModel. The
    // SavedStateHandle is not used.
    return new HsNewAwardsViewModel(provider.get());
  }
}
