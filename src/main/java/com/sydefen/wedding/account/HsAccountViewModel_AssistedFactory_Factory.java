/*
 * Supplies HsAccountViewModel_AssistedFactory, handing it the Repository provider unresolved, so
 * the lookup waits until create runs.
 */
package com.sydefen.wedding.account;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsAccountViewModel_AssistedFactory_Factory implements Provider<HsAccountViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsAccountViewModel_AssistedFactory_Factory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsAccountViewModel_AssistedFactory get() {
    // A new assisted factory comes back on every call, all backed by the same provider.
    return newInstance(repositoryProvider);
  }

  public static HsAccountViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsAccountViewModel_AssistedFactory(repositoryProvider);
  }
}
