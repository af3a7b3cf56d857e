/*
 * Hands the dependency graph a fresh shipping address view model assisted factory on each request,
 * built around the repository provider. The provider is passed along as is, so no repository is
 * fetched when the factory is made.
 */
package com.sydefen.wedding.account.order.address;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsMyShippingAddressViewModelAssistedFactoryProvider implements Provider<HsMyShippingAddressViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsMyShippingAddressViewModelAssistedFactoryProvider(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsMyShippingAddressViewModel_AssistedFactory get() {
    return new HsMyShippingAddressViewModel_AssistedFactory(repositoryProvider);
  }

  /**
   * Static twin of get() for callers that hold only a repository provider; it too builds a new
   * factory on each call.
   */
  public static HsMyShippingAddressViewModel_AssistedFactory create(
      Provider<Repository> repositoryProvider) {
    return new HsMyShippingAddressViewModel_AssistedFactory(repositoryProvider);
  }
}
