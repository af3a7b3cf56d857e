/*
 * Builds HsReturnExchangeListViewModel instances for the view model machinery. The factory keeps
 * only a repository provider and resolves a repository each time a view model is requested.
 */
package com.sydefen.wedding.account.order.returnexchange;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

/**
 * Creates {@link HsReturnExchangeListViewModel} instances with a repository taken from the provider.
 */
public final class HsReturnExchangeListViewModel_AssistedFactory implements ViewModelAssistedFactory<HsReturnExchangeListViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsReturnExchangeListViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsReturnExchangeListViewModel create(SavedStateHandle handle) {
    // Calls repositoryProvider.get() on each create, so the provider's scope decides whether view
    // models share a repository; the SavedStateHandle is not read.
    return new HsReturnExchangeListViewModel(repositoryProvider.get());
  }
}
