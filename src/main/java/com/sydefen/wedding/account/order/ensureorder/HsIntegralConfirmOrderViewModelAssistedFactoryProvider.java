package com.sydefen.wedding.account.order.ensureorder;

import com.sydefen.core.repository.AppRepository;

import javax.inject.Provider;

/**
 * Both get and create return a new factory on every call; nothing is cached, and all factories
 * share one repository provider.
 */
public final class HsIntegralConfirmOrderViewModelAssistedFactoryProvider implements Provider<HsIntegralConfirmOrderViewModel_AssistedFactory> {
  private final Provider<AppRepository> repositoryProvider;

  public HsIntegralConfirmOrderViewModelAssistedFactoryProvider(
      Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsIntegralConfirmOrderViewModel_AssistedFactory get() {
    return new HsIntegralConfirmOrderViewModel_AssistedFactory(repositoryProvider);
  }

  public static HsIntegralConfirmOrderViewModel_AssistedFactory create(
      Provider<AppRepository> repositoryProvider) {
    return new HsIntegralConfirmOrderViewModel_AssistedFactory(repositoryProvider);
  }
}
