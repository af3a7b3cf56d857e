/*
 * Builds the view-model factory for HsWeddingHotelMerchantViewModel around a Repository provider;
 * no repository is obtained until the factory's create runs.
 */
package com.sydefen.wedding.hsdetail.special.weddinghotel.recommender;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingHotelMerchantAssistedFactoryProvider {
  public static HsWeddingHotelMerchantViewModel_AssistedFactory create(
      Provider<Repository> dependencyProvider) {
    return new HsWeddingHotelMerchantViewModel_AssistedFactory(dependencyProvider);
  }
}
