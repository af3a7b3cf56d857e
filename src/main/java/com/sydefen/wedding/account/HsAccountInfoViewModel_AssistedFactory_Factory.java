/*
 * Supplies HsAccountInfoViewModel_AssistedFactory, passing the Repository provider itself rather
 * than a Repository, so no Repository is fetched until a ViewModel is created.
 */
package com.sydefen.wedding.account;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsAccountInfoViewModel_AssistedFactory_Factory implements Provider<HsAccountInfoViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsAccountInfoViewModel_AssistedFactory_Factory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsAccountInfoViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory that shares this same provider.
    return newInstance(repositoryProvider);
  }

  public static HsAccountInfoViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsAccountInfoViewModel_AssistedFactory(repositoryProvider);
  }
}
