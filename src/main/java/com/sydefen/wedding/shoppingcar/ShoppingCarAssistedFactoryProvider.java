/*
 * Provider that hands out the shopping-car assisted factory, built from a Repository provider, for
 * use by the dependency graph.
 */
package com.sydefen.wedding.shoppingcar;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class ShoppingCarAssistedFactoryProvider implements Provider<HsWeddingShoppingCarViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public ShoppingCarAssistedFactoryProvider(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static HsWeddingShoppingCarViewModel_AssistedFactory provideAssistedFactory(
      Provider<Repository> repositoryProvider) {
    return new HsWeddingShoppingCarViewModel_AssistedFactory(repositoryProvider);
  }

  @Override
  public HsWeddingShoppingCarViewModel_AssistedFactory get() {
    // Each get() builds a new factory object, but every factory shares the same repository
    // provider held here.
    return provideAssistedFactory(repositoryProvider);
  }
}
