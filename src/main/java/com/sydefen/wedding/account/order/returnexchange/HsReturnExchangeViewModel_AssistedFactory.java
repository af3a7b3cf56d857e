/*
 * Builds HsReturnExchangeViewModel instances for the view model machinery. Because the repository
 * comes from the provider at creation time, the view model constructor's null check receives
 * whatever the provider yields.
 */
package com.sydefen.wedding.account.order.returnexchange;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

/**
 * Creates {@link HsReturnExchangeViewModel} instances with a repository taken from the provider.
 */
public final class HsReturnExchangeViewModel_AssistedFactory implements ViewModelAssistedFactory<HsReturnExchangeViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsReturnExchangeViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsReturnExchangeViewModel create(SavedStateHandle handle) {
    // A new view model and a fresh provider lookup happen on each create; the SavedStateHandle is
    // not passed on.
    return new HsReturnExchangeViewModel(repositoryProvider.get());
  }
}
