/*
 * Supplies HsBindPhoneViewModel_AssistedFactory instances as a javax.inject Provider. Each get()
 * call builds a new factory around the same Repository provider, so no Repository is fetched here.
 */
package com.sydefen.wedding.login;

import com.sydefen.core.repository.Repository;

public final class HsBindPhoneViewModelAssistedFactoryFactory implements javax.inject.Provider<HsBindPhoneViewModel_AssistedFactory> {
  private final javax.inject.Provider<Repository> repositoryProvider;

  public HsBindPhoneViewModelAssistedFactoryFactory(
      javax.inject.Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsBindPhoneViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * Static form of get(), usable without a Provider instance of this class.
   */
  public static HsBindPhoneViewModel_AssistedFactory newInstance(
      javax.inject.Provider<Repository> repositoryProvider) {
    return new HsBindPhoneViewModel_AssistedFactory(repositoryProvider);
  }
}
