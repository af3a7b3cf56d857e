/*
 * Hands the dependency graph a fresh new-address view model assisted factory on each request. The
 * repository provider goes into the factory unresolved, and a repository is fetched only when that
 * factory's create runs.
 */
package com.sydefen.wedding.account.order.address;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsNewlyBuildAddressViewModelAssistedFactoryProvider implements Provider<HsNewlyBuildAddressViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsNewlyBuildAddressViewModelAssistedFactoryProvider(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsNewlyBuildAddressViewModel_AssistedFactory get() {
    return new HsNewlyBuildAddressViewModel_AssistedFactory(repositoryProvider);
  }

  /**
   * Static twin of get(); each call yields a separate factory instance over the same provider.
   */
  public static HsNewlyBuildAddressViewModel_AssistedFactory create(
      Provider<Repository> repositoryProvider) {
    return new HsNewlyBuildAddressViewModel_AssistedFactory(repositoryProvider);
  }
}
