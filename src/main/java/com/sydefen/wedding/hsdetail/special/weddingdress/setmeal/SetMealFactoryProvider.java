/*
 * Supplies set meal assisted factories to the injection graph. Each get builds a new factory
 * around the same Repository provider, so no Repository is resolved until a view model is created.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress.setmeal;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class SetMealFactoryProvider implements Provider<HsWeddingDressSetMealViewModel_AssistedFactory> {
     private final Provider<Repository> repositoryProvider;

     public SetMealFactoryProvider(Provider<Repository> repositoryProvider) {
          this.repositoryProvider = repositoryProvider;
     }

     @Override
     public HsWeddingDressSetMealViewModel_AssistedFactory get() {
          return newInstance(repositoryProvider);
     }

     public static HsWeddingDressSetMealViewModel_AssistedFactory newInstance(
          Provider<Repository> repository) {
          // Static so callers can build a factory without a provider instance.
          return new HsWeddingDressSetMealViewModel_AssistedFactory(repository);
     }
}
