/*
 * Supplies a new HsSpecialViewModel_AssistedFactory on every get(). It passes on the repository
 * provider itself rather than a repository, so no Repository is resolved until a ViewModel is
 * created.
 */
package com.sydefen.wedding.hsdetail.special.currency;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsSpecialViewModelAssistedFactoryProvider implements Provider<HsSpecialViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsSpecialViewModelAssistedFactoryProvider(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsSpecialViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * A static form of construction that get() delegates to, so the factory can be built without an
   * instance of this provider.
   */
  public static HsSpecialViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsSpecialViewModel_AssistedFactory(repositoryProvider);
  }
}
