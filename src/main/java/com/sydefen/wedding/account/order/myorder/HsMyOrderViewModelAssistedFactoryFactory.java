package com.sydefen.wedding.account.order.myorder;

import com.sydefen.core.repository.AppRepository;

import javax.inject.Provider;

/**
 * Passes the provider itself to each factory, so no repository is fetched until a view model is
 * created.
 */
public final class HsMyOrderViewModelAssistedFactoryFactory implements Provider<HsMyOrderViewModel_AssistedFactory> {
  private final Provider<AppRepository> repositoryProvider;

  public HsMyOrderViewModelAssistedFactoryFactory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsMyOrderViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * Static so a factory can be built without creating this provider first.
   */
  public static HsMyOrderViewModel_AssistedFactory newInstance(
      Provider<AppRepository> repositoryProvider) {
    return new HsMyOrderViewModel_AssistedFactory(repositoryProvider);
  }
}
