package com.sydefen.wedding.hsdetail.special.weddinghall;

import com.sydefen.core.repository.DataRepository;

import javax.inject.Provider;

public final class WeddingHallFactoryProvider implements Provider<HsWeddingHallViewModel_AssistedFactory> {
     private final Provider<DataRepository> repositoryProvider;

     public WeddingHallFactoryProvider(Provider<DataRepository> repositoryProvider) {
          this.repositoryProvider = repositoryProvider;
     }

     @Override
     public HsWeddingHallViewModel_AssistedFactory get() {
          // Each call builds a new factory holding the provider, so the repository is resolved
          // only when a ViewModel is created.
          return newInstance(repositoryProvider);
     }

     public static HsWeddingHallViewModel_AssistedFactory newInstance(
          Provider<DataRepository> repository) {
          return new HsWeddingHallViewModel_AssistedFactory(repository);
     }
}
