/*
 * Static helper that wraps a Repository provider in a
 * HsWeddingCarMerchantViewModel_AssistedFactory, passing the provider through without reading it.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar.recommender;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingCarMerchantAssistedFactoryProvider {
  public static HsWeddingCarMerchantViewModel_AssistedFactory provide(
      Provider<Repository> dependencyProvider) {
    return new HsWeddingCarMerchantViewModel_AssistedFactory(dependencyProvider);
  }
}
