/*
 * Provides the merchant ViewModel's assisted factory, keeping only the repository Provider.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress.recommender;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingDressMerchantViewModelAssistedFactoryProvider implements Provider<HsWeddingDressMerchantViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  HsWeddingDressMerchantViewModelAssistedFactoryProvider(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsWeddingDressMerchantViewModel_AssistedFactory get() {
    // Every call builds a separate factory around the same Provider; no Repository is fetched
    // here.
    return newInstance(repositoryProvider);
  }

  /**
   * Static so a factory can be built from a Provider without creating this class.
   */
  public static HsWeddingDressMerchantViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsWeddingDressMerchantViewModel_AssistedFactory(repositoryProvider);
  }
}
