/*
 * Creates the set-meal ViewModel when the assisted ViewModel factory asks for one.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar.setmeal;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingCarSetMealViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingCarSetMealViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsWeddingCarSetMealViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  @NonNull
  public HsWeddingCarSetMealViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on. Each create calls get on the provider, so whether
    // ViewModels share one Repository depends on how it is bound.
    return new HsWeddingCarSetMealViewModel(repositoryProvider.get());
  }
}
