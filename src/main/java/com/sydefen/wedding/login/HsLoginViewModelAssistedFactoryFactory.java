/*
 * Supplies HsLoginViewModel_AssistedFactory instances as a javax.inject Provider. Each get()
 * builds a new factory around the same Repository provider; a Repository is fetched only when that
 * factory creates a view model.
 */
package com.sydefen.wedding.login;

import com.sydefen.core.repository.Repository;

public final class HsLoginViewModelAssistedFactoryFactory implements javax.inject.Provider<HsLoginViewModel_AssistedFactory> {
  private final javax.inject.Provider<Repository> repositoryProvider;

  public HsLoginViewModelAssistedFactoryFactory(javax.inject.Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsLoginViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static HsLoginViewModel_AssistedFactory newInstance(
      javax.inject.Provider<Repository> repositoryProvider) {
    return new HsLoginViewModel_AssistedFactory(repositoryProvider);
  }
}
