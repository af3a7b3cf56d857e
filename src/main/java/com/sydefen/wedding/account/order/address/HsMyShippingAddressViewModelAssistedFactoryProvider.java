package com.sydefen.wedding.account.order.address;

import com.sydefen.core.repository.AppRepository;

import javax.inject.Provider;

/**
 * Both get and create return a new factory on every call; nothing is cached, and all factories
 * share one repository provider.
 */
public final class HsMyShippingAddressViewModelAssistedFactoryProvider implements Provider<HsMyShippingAddressViewModel_AssistedFactory> {
  private final Provider<AppRepository> repositoryProvider;

  public HsMyShippingAddressViewModelAssistedFactoryProvider(
      Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsMyShippingAddressViewModel_AssistedFactory get() {
    return new HsMyShippingAddressViewModel_AssistedFactory(repositoryProvider);
  }

  public static HsMyShippingAddressViewModel_AssistedFactory create(
      Provider<AppRepository> repositoryProvider) {
    return new HsMyShippingAddressViewModel_AssistedFactory(repositoryProvider);
  }
}
