package com.sydefen.wedding.account.order.myorder;

import com.sydefen.core.repository.AppRepository;

import javax.inject.Provider;

/**
 * Passes the provider itself to each factory, so no repository is fetched until a view model is
 * created.
 */
public final class HsMyOrderListViewModelAssistedFactoryFactory implements Provider<HsMyOrderListViewModel_AssistedFactory> {
  private final Provider<AppRepository> repositoryProvider;

  public HsMyOrderListViewModelAssistedFactoryFactory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsMyOrderListViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * Static so a factory can be built without creating this provider first.
   */
  public static HsMyOrderListViewModel_AssistedFactory newInstance(
      Provider<AppRepository> repositoryProvider) {
    return new HsMyOrderListViewModel_AssistedFactory(repositoryProvider);
  }
}
