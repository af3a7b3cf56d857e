/*
 * Provides a new HsSpecialMerchantViewModel_AssistedFactory on every get(). It forwards the
 * repository provider itself instead of a resolved repository, so the Repository is obtained only
 * when a ViewModel gets built. Every factory made here shares this one provider.
 */
package com.sydefen.wedding.hsdetail.special.currency.recommender;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsSpecialMerchantViewModelAssistedFactoryProvider implements Provider<HsSpecialMerchantViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsSpecialMerchantViewModelAssistedFactoryProvider(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsSpecialMerchantViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * A static construction route that get() delegates to. It lets a factory be made directly from a
   * repository provider.
   */
  public static HsSpecialMerchantViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsSpecialMerchantViewModel_AssistedFactory(repositoryProvider);
  }
}
