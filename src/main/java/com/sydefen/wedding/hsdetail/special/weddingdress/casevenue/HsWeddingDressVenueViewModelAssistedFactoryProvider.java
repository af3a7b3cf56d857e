package com.sydefen.wedding.hsdetail.special.weddingdress.casevenue;

import com.sydefen.core.repository.AppRepository;

import javax.inject.Provider;

/**
 * A fresh factory per get(); it stores the provider, not a repository, so nothing is fetched until
 * create() runs.
 */
public final class HsWeddingDressVenueViewModelAssistedFactoryProvider implements Provider<HsWeddingDressVenueViewModel_AssistedFactory> {
  private final Provider<AppRepository> repositoryProvider;

  HsWeddingDressVenueViewModelAssistedFactoryProvider(
      Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsWeddingDressVenueViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static HsWeddingDressVenueViewModel_AssistedFactory newInstance(
      Provider<AppRepository> repositoryProvider) {
    return new HsWeddingDressVenueViewModel_AssistedFactory(repositoryProvider);
  }
}
