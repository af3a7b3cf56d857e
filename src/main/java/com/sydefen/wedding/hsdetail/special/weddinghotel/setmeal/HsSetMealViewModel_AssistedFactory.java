package com.sydefen.wedding.hsdetail.special.weddinghotel.setmeal;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

/**
 * View-model factory for HsSetMealViewModel that holds a Repository provider and reads it only
 * when a view model is requested.
 */
public final class HsSetMealViewModel_AssistedFactory implements ViewModelAssistedFactory<HsSetMealViewModel> {
  private final Provider<Repository> dependencyProvider;

  HsSetMealViewModel_AssistedFactory(Provider<Repository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  @NonNull
  public HsSetMealViewModel create(SavedStateHandle handle) {
    // The handle argument is ignored; the provider is consulted on every call to supply the view
    // model's Repository.
    return new HsSetMealViewModel(dependencyProvider.get());
  }
}
