package com.sydefen.wedding.hsdetail.special.weddinghotel.casevenue;

import com.sydefen.core.repository.DataRepository;

import javax.inject.Provider;

public final class CaseVenueFactoryProvider implements Provider<HsCaseVenueViewModel_AssistedFactory> {
     private final Provider<DataRepository> repositoryProvider;

     public CaseVenueFactoryProvider(Provider<DataRepository> repositoryProvider) {
          this.repositoryProvider = repositoryProvider;
     }

     @Override
     public HsCaseVenueViewModel_AssistedFactory get() {
          // Each call builds a new factory holding the provider, so the repository is resolved
          // only when a ViewModel is created.
          return newInstance(repositoryProvider);
     }

     public static HsCaseVenueViewModel_AssistedFactory newInstance(
          Provider<DataRepository> repository) {
          return new HsCaseVenueViewModel_AssistedFactory(repository);
     }
}
