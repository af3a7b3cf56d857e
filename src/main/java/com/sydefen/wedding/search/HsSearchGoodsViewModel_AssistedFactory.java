/*
 * Builds HsSearchGoodsViewModel instances for Hilt's view-model lookup. It takes a Repository from
 * the provider on each create call rather than when the factory is built. The SavedStateHandle it
 * receives is ignored, because the view model's constructor takes only the repository.
 */
package com.sydefen.wedding.search;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsSearchGoodsViewModel_AssistedFactory implements ViewModelAssistedFactory<com.sydefen.wedding.search.HsSearchGoodsViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsSearchGoodsViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public com.sydefen.wedding.search.HsSearchGoodsViewModel create(
      @SuppressWarnings("unused") SavedStateHandle handle) {
    return new com.sydefen.wedding.search.HsSearchGoodsViewModel(repositoryProvider.get());
  }
}
