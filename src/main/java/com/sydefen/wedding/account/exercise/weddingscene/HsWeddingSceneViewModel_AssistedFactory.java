/*
 * Creates HsWeddingSceneViewModel for the ViewModelAssistedFactory contract. The Repository
 * provider is kept from construction and queried only inside create, once per call, so each
 * ViewModel gets whatever the provider returns then; the SavedStateHandle argument is not used.
 */
package com.sydefen.wedding.account.exercise.weddingscene;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingSceneViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingSceneViewModel> {
  private final Provider<Repository> dependencyProvider;

  HsWeddingSceneViewModel_AssistedFactory(Provider<Repository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  @NonNull
  public HsWeddingSceneViewModel create(SavedStateHandle handle) {
    return new HsWeddingSceneViewModel(dependencyProvider.get());
  }
}
