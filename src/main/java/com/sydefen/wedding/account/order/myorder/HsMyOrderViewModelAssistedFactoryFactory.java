/*
 * Supplies HsMyOrderViewModel_AssistedFactory objects to the dependency graph. Each get call
 * builds a new factory around the same repository provider, so no repository is fetched until that
 * factory's create runs.
 */
package com.sydefen.wedding.account.order.myorder;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsMyOrderViewModelAssistedFactoryFactory implements Provider<HsMyOrderViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsMyOrderViewModelAssistedFactoryFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsMyOrderViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * Static entry point that get uses, so both paths build the factory the same way.
   */
  public static HsMyOrderViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsMyOrderViewModel_AssistedFactory(repositoryProvider);
  }
}
