/*
 * Hands the dependency graph a fresh integral confirm order view model assisted factory on each
 * get(). It keeps the repository provider unresolved, leaving the factory to fetch a repository
 * each time it builds a view model.
 */
package com.sydefen.wedding.account.order.ensureorder;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsIntegralConfirmOrderViewModelAssistedFactoryProvider implements Provider<HsIntegralConfirmOrderViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsIntegralConfirmOrderViewModelAssistedFactoryProvider(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsIntegralConfirmOrderViewModel_AssistedFactory get() {
    return new HsIntegralConfirmOrderViewModel_AssistedFactory(repositoryProvider);
  }

  /**
   * Static twin of get(); a new factory results from each call, sharing only the provider passed
   * in.
   */
  public static HsIntegralConfirmOrderViewModel_AssistedFactory create(
      Provider<Repository> repositoryProvider) {
    return new HsIntegralConfirmOrderViewModel_AssistedFactory(repositoryProvider);
  }
}
