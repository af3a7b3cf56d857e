/*
 * Makes HsWeddingHotelViewModel objects for Hilt's view model factory, getting a Repository from
 * the provider each time create runs.
 */
package com.sydefen.wedding.hsdetail.special.weddinghotel;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingHotelViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingHotelViewModel> {
     private final Provider<Repository> repositoryProvider;

     HsWeddingHotelViewModel_AssistedFactory(Provider<Repository> param) {
          repositoryProvider = param;
     }

     @Override
     public @NonNull HsWeddingHotelViewModel create(SavedStateHandle handle) {
          // Ignores the SavedStateHandle. Each call asks the provider anew, so sharing follows the
          // Repository binding.
          return new HsWeddingHotelViewModel(repositoryProvider.get());
     }
}
