package com.sydefen.wedding.account.order.returnexchange;

import com.sydefen.core.repository.AppRepository;

import javax.inject.Provider;

/**
 * Passes the provider itself to each factory, so no repository is fetched until a view model is
 * created.
 */
public final class HsReturnExchangeViewModelAssistedFactoryFactory implements Provider<HsReturnExchangeViewModel_AssistedFactory> {
  private final Provider<AppRepository> repositoryProvider;

  public HsReturnExchangeViewModelAssistedFactoryFactory(
      Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsReturnExchangeViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static HsReturnExchangeViewModel_AssistedFactory newInstance(
      Provider<AppRepository> repositoryProvider) {
    return new HsReturnExchangeViewModel_AssistedFactory(repositoryProvider);
  }
}
