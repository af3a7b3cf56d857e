/*
 * Supplies HsReturnExchangeViewModel_AssistedFactory objects to the graph. Each get call builds a
 * new factory around the same provider, and a repository is fetched only when that factory's
 * create runs.
 */
package com.sydefen.wedding.account.order.returnexchange;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsReturnExchangeViewModelAssistedFactoryFactory implements Provider<HsReturnExchangeViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsReturnExchangeViewModelAssistedFactoryFactory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsReturnExchangeViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * Static builder that get delegates to, so the factory is constructed the same way on both
   * paths.
   */
  public static HsReturnExchangeViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsReturnExchangeViewModel_AssistedFactory(repositoryProvider);
  }
}
