package com.sydefen.wedding.account.order.oderstate;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

/**
 * Supplies HsOrderStateDetailViewModel_AssistedFactory objects to the graph. Each get call returns
 * a new factory that holds the shared repository provider, and the repository is fetched only when
 * that factory's create runs.
 */
public final class HsOrderStateDetailViewModelAssistedFactoryFactory implements Provider<HsOrderStateDetailViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsOrderStateDetailViewModelAssistedFactoryFactory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsOrderStateDetailViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * Static so that code holding just a repository provider can build the factory without going
   * through get.
   */
  public static HsOrderStateDetailViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsOrderStateDetailViewModel_AssistedFactory(repositoryProvider);
  }
}
