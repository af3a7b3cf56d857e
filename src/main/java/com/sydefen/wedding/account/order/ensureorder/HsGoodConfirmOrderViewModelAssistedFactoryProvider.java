/*
 * Hands the dependency graph a fresh good confirm order view model assisted factory on each get().
 * The repository provider is passed through unresolved; the factory fetches a repository only when
 * it creates a view model.
 */
package com.sydefen.wedding.account.order.ensureorder;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsGoodConfirmOrderViewModelAssistedFactoryProvider implements Provider<HsGoodConfirmOrderViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsGoodConfirmOrderViewModelAssistedFactoryProvider(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsGoodConfirmOrderViewModel_AssistedFactory get() {
    return new HsGoodConfirmOrderViewModel_AssistedFactory(repositoryProvider);
  }

  /**
   * Static twin of get(); every call makes a separate factory over the given provider.
   */
  public static HsGoodConfirmOrderViewModel_AssistedFactory create(
      Provider<Repository> repositoryProvider) {
    return new HsGoodConfirmOrderViewModel_AssistedFactory(repositoryProvider);
  }
}
