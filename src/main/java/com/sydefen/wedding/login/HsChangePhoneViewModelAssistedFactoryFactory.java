/*
 * Supplies HsChangePhoneViewModel_AssistedFactory instances as a javax.inject Provider. Each get()
 * builds a new factory around the same Repository provider, so no Repository is fetched until the
 * factory creates a view model.
 */
package com.sydefen.wedding.login;

import com.sydefen.core.repository.Repository;

public final class HsChangePhoneViewModelAssistedFactoryFactory implements javax.inject.Provider<HsChangePhoneViewModel_AssistedFactory> {
  private final javax.inject.Provider<Repository> repositoryProvider;

  public HsChangePhoneViewModelAssistedFactoryFactory(
      javax.inject.Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsChangePhoneViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * Static form of get(), usable without an instance of this class.
   */
  public static HsChangePhoneViewModel_AssistedFactory newInstance(
      javax.inject.Provider<Repository> repositoryProvider) {
    return new HsChangePhoneViewModel_AssistedFactory(repositoryProvider);
  }
}
