/*
 * Provides case venue assisted factories. Each get wraps the shared Repository provider in a new
 * HsCaseVenueViewModel_AssistedFactory, postponing Repository lookup until a view model is
 * created.
 */
package com.sydefen.wedding.hsdetail.special.weddinghotel.casevenue;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class CaseVenueFactoryProvider implements Provider<HsCaseVenueViewModel_AssistedFactory> {
     private final Provider<Repository> repositoryProvider;

     public CaseVenueFactoryProvider(Provider<Repository> repositoryProvider) {
          this.repositoryProvider = repositoryProvider;
     }

     @Override
     public HsCaseVenueViewModel_AssistedFactory get() {
          return newInstance(repositoryProvider);
     }

     public static HsCaseVenueViewModel_AssistedFactory newInstance(
          Provider<Repository> repository) {
          // Static helper usable without a provider instance.
          return new HsCaseVenueViewModel_AssistedFactory(repository);
     }
}
