package com.sydefen.wedding.hsdetail.special.weddingdress.setmeal;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.DataRepository;

import javax.inject.Provider;

public final class HsWeddingDressSetMealViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingDressSetMealViewModel> {
     private final Provider<DataRepository> repositoryProvider;

     HsWeddingDressSetMealViewModel_AssistedFactory(Provider<DataRepository> param) {
          repositoryProvider = param;
     }

     @Override
     public @NonNull HsWeddingDressSetMealViewModel create(SavedStateHandle handle) {
          // The saved-state handle is not passed on. Each create pulls a repository from the
          // provider, so instances may differ per call.
          return new HsWeddingDressSetMealViewModel(repositoryProvider.get());
     }
}
