/*
 * Hands out wedding hall assisted factories. Each get wraps the same Repository provider in a new
 * factory, deferring Repository lookup until a view model is built.
 */
package com.sydefen.wedding.hsdetail.special.weddinghall;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class WeddingHallFactoryProvider implements Provider<HsWeddingHallViewModel_AssistedFactory> {
     private final Provider<Repository> repositoryProvider;

     public WeddingHallFactoryProvider(Provider<Repository> repositoryProvider) {
          this.repositoryProvider = repositoryProvider;
     }

     @Override
     public HsWeddingHallViewModel_AssistedFactory get() {
          return newInstance(repositoryProvider);
     }

     public static HsWeddingHallViewModel_AssistedFactory newInstance(
          Provider<Repository> repository) {
          // Static entry point that builds a factory without a provider instance.
          return new HsWeddingHallViewModel_AssistedFactory(repository);
     }
}
