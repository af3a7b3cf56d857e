/*
 * Provides wedding hotel assisted factories. Each get returns a new factory holding the same
 * Repository provider, so no Repository is fetched until create is called on it.
 */
package com.sydefen.wedding.hsdetail.special.weddinghotel;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class WeddingHotelFactoryProvider implements Provider<HsWeddingHotelViewModel_AssistedFactory> {
     private final Provider<Repository> repositoryProvider;

     public WeddingHotelFactoryProvider(Provider<Repository> repositoryProvider) {
          this.repositoryProvider = repositoryProvider;
     }

     @Override
     public HsWeddingHotelViewModel_AssistedFactory get() {
          return newInstance(repositoryProvider);
     }

     public static HsWeddingHotelViewModel_AssistedFactory newInstance(
          Provider<Repository> repository) {
          // Static, so a factory can be built without constructing this provider.
          return new HsWeddingHotelViewModel_AssistedFactory(repository);
     }
}
