/*
 * Returns a fresh merchant ViewModel assisted factory from each get call, passing along the
 * Repository provider given to the constructor. The static newInstance carries out the same
 * construction for direct use.
 */
package com.sydefen.wedding.hsdetail.special.weddingplanning.recommender;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingPlanningMerchantViewModelFactoryProvider implements Provider<HsWeddingPlanningMerchantViewModel_AssistedFactory> {
  private final Provider<Repository> provider;

  public HsWeddingPlanningMerchantViewModelFactoryProvider(Provider<Repository> provider) {
    this.provider = provider;
  }

  @Override
  public HsWeddingPlanningMerchantViewModel_AssistedFactory get() {
    return newInstance(provider);
  }

  public static HsWeddingPlanningMerchantViewModel_AssistedFactory newInstance(Provider<Repository> provider) {
    return new HsWeddingPlanningMerchantViewModel_AssistedFactory(provider);
  }
}
