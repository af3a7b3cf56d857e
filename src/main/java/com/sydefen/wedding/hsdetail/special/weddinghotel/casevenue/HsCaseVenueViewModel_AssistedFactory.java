/*
 * Produces HsCaseVenueViewModel for Hilt's view model factory, drawing a Repository from the held
 * provider on each create.
 */
package com.sydefen.wedding.hsdetail.special.weddinghotel.casevenue;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsCaseVenueViewModel_AssistedFactory implements ViewModelAssistedFactory<HsCaseVenueViewModel> {
     private final Provider<Repository> repositoryProvider;

     HsCaseVenueViewModel_AssistedFactory(Provider<Repository> param) {
          repositoryProvider = param;
     }

     @Override
     public @NonNull HsCaseVenueViewModel create(SavedStateHandle handle) {
          // The SavedStateHandle goes unused. A fresh provider call per view model means sharing
          // depends on the Repository binding.
          return new HsCaseVenueViewModel(repositoryProvider.get());
     }
}
