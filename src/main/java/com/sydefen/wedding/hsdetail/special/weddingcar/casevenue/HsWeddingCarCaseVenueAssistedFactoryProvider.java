/*
 * Static helper that builds a HsWeddingCarCaseVenueViewModel_AssistedFactory around the given
 * Repository provider without reading from it.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar.casevenue;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingCarCaseVenueAssistedFactoryProvider {
  public static HsWeddingCarCaseVenueViewModel_AssistedFactory provide(
      Provider<Repository> dependencyProvider) {
    return new HsWeddingCarCaseVenueViewModel_AssistedFactory(dependencyProvider);
  }
}
