/*
 * Builds HsWeddingDressSetMealViewModel instances for Hilt's view model factory, resolving a
 * Repository from the held provider on every create call.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress.setmeal;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingDressSetMealViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingDressSetMealViewModel> {
     private final Provider<Repository> repositoryProvider;

     HsWeddingDressSetMealViewModel_AssistedFactory(Provider<Repository> param) {
          repositoryProvider = param;
     }

     @Override
     public @NonNull HsWeddingDressSetMealViewModel create(SavedStateHandle handle) {
          // The SavedStateHandle is ignored. Each call asks the provider again, so whether view
          // models share one Repository depends on how it is bound.
          return new HsWeddingDressSetMealViewModel(repositoryProvider.get());
     }
}
