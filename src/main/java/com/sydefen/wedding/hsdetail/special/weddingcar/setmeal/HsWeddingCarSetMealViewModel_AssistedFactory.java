package com.sydefen.wedding.hsdetail.special.weddingcar.setmeal;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.AppRepository;

import javax.inject.Provider;

/**
 * Builds the ViewModel from the repository alone; the SavedStateHandle is accepted but never
 * passed on.
 */
public final class HsWeddingCarSetMealViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingCarSetMealViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  HsWeddingCarSetMealViewModel_AssistedFactory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  @NonNull
  public HsWeddingCarSetMealViewModel create(SavedStateHandle handle) {
    // Each created ViewModel triggers one repositoryProvider.get().
    return new HsWeddingCarSetMealViewModel(repositoryProvider.get());
  }
}
