/*
 * Supplies the venue ViewModel's assisted factory, holding only the repository Provider it is
 * given.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress.casevenue;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingDressVenueViewModelAssistedFactoryProvider implements Provider<HsWeddingDressVenueViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  HsWeddingDressVenueViewModelAssistedFactoryProvider(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsWeddingDressVenueViewModel_AssistedFactory get() {
    // Each call returns a new factory that shares this Provider; no Repository is obtained at this
    // point.
    return newInstance(repositoryProvider);
  }

  public static HsWeddingDressVenueViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsWeddingDressVenueViewModel_AssistedFactory(repositoryProvider);
  }
}
