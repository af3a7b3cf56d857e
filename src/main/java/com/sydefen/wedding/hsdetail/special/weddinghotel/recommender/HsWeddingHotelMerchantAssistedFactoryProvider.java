package com.sydefen.wedding.hsdetail.special.weddinghotel.recommender;

import com.sydefen.core.repository.DataRepository;

import javax.inject.Provider;

/**
 * Static entry point for building the factory, whose constructor is package-private.
 */
public final class HsWeddingHotelMerchantAssistedFactoryProvider {
  public static HsWeddingHotelMerchantViewModel_AssistedFactory create(
      Provider<DataRepository> dependencyProvider) {
    return new HsWeddingHotelMerchantViewModel_AssistedFactory(dependencyProvider);
  }
}
