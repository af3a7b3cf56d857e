/*
 * Creates HsWeddingHallViewModel for Hilt's view model factory, pulling a Repository from its
 * provider at each create call.
 */
package com.sydefen.wedding.hsdetail.special.weddinghall;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingHallViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingHallViewModel> {
     private final Provider<Repository> repositoryProvider;

     HsWeddingHallViewModel_AssistedFactory(Provider<Repository> param) {
          repositoryProvider = param;
     }

     @Override
     public @NonNull HsWeddingHallViewModel create(SavedStateHandle handle) {
          // The handle is unused. Each call re-queries the provider, so Repository sharing follows
          // its binding scope.
          return new HsWeddingHallViewModel(repositoryProvider.get());
     }
}
