/*
 * Supplies HsMyOrderListViewModel_AssistedFactory objects to the dependency graph. Each get call
 * builds a new factory and passes it the same repository provider rather than a repository
 * instance.
 */
package com.sydefen.wedding.account.order.myorder;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsMyOrderListViewModelAssistedFactoryFactory implements Provider<HsMyOrderListViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsMyOrderListViewModelAssistedFactoryFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsMyOrderListViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * Static so that callers holding only a repository provider can build the factory without first
   * creating this Provider.
   */
  public static HsMyOrderListViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsMyOrderListViewModel_AssistedFactory(repositoryProvider);
  }
}
