/*
 * Supplies HsReturnExchangeListViewModel_AssistedFactory objects to the graph. Each get call
 * creates a new factory that shares this class's repository provider instead of resolving a
 * repository here.
 */
package com.sydefen.wedding.account.order.returnexchange;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsReturnExchangeListViewModelAssistedFactoryFactory implements Provider<HsReturnExchangeListViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsReturnExchangeListViewModelAssistedFactoryFactory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsReturnExchangeListViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * Static so that code holding only a repository provider can build the factory without creating
   * this Provider first.
   */
  public static HsReturnExchangeListViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsReturnExchangeListViewModel_AssistedFactory(repositoryProvider);
  }
}
