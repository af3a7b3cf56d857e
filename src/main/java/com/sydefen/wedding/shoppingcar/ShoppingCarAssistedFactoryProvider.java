package com.sydefen.wedding.shoppingcar;

import com.sydefen.core.repository.SydefenRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new assisted factory; nothing is cached here.
 */
public final class ShoppingCarAssistedFactoryProvider implements Provider<HsWeddingShoppingCarViewModel_AssistedFactory> {
  private final Provider<SydefenRepository> repositoryProvider;

  public ShoppingCarAssistedFactoryProvider(Provider<SydefenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static, so the factory can be built without a provider instance.
   */
  public static HsWeddingShoppingCarViewModel_AssistedFactory provideAssistedFactory(
      Provider<SydefenRepository> repositoryProvider) {
    return new HsWeddingShoppingCarViewModel_AssistedFactory(repositoryProvider);
  }

  @Override
  public HsWeddingShoppingCarViewModel_AssistedFactory get() {
    return provideAssistedFactory(repositoryProvider);
  }
}
