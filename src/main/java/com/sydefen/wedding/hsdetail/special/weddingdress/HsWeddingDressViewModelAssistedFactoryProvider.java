/*
 * Provides the wedding-dress ViewModel's assisted factory from a repository Provider.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingDressViewModelAssistedFactoryProvider implements Provider<HsWeddingDressViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  HsWeddingDressViewModelAssistedFactoryProvider(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsWeddingDressViewModel_AssistedFactory get() {
    // A fresh factory is returned per call, all of them sharing this Provider; the repository
    // itself is fetched later.
    return newInstance(repositoryProvider);
  }

  public static HsWeddingDressViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsWeddingDressViewModel_AssistedFactory(repositoryProvider);
  }
}
