package com.sydefen.wedding.hsdetail.special.weddingdress.setmeal;

import com.sydefen.core.repository.DataRepository;

import javax.inject.Provider;

public final class SetMealFactoryProvider implements Provider<HsWeddingDressSetMealViewModel_AssistedFactory> {
     private final Provider<DataRepository> repositoryProvider;

     public SetMealFactoryProvider(Provider<DataRepository> repositoryProvider) {
          this.repositoryProvider = repositoryProvider;
     }

     @Override
     public HsWeddingDressSetMealViewModel_AssistedFactory get() {
          // Each call builds a new factory around the provider itself, so the repository is
          // resolved only when a ViewModel is created.
          return newInstance(repositoryProvider);
     }

     public static HsWeddingDressSetMealViewModel_AssistedFactory newInstance(
          Provider<DataRepository> repository) {
          return new HsWeddingDressSetMealViewModel_AssistedFactory(repository);
     }
}
