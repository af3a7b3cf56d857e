/*
 * Builds HsSearchViewModel instances for Hilt's view-model lookup. It takes a Repository from the
 * provider each time create runs. The SavedStateHandle is not used, because the view model is
 * constructed from the repository alone.
 */
package com.sydefen.wedding.search;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsSearchViewModel_AssistedFactory implements ViewModelAssistedFactory<com.sydefen.wedding.search.HsSearchViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsSearchViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public com.sydefen.wedding.search.HsSearchViewModel create(
      @SuppressWarnings("unused") SavedStateHandle handle) {
    return new com.sydefen.wedding.search.HsSearchViewModel(repositoryProvider.get());
  }
}
