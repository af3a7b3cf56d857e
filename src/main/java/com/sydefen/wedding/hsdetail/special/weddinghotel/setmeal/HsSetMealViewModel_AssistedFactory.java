package com.sydefen.wedding.hsdetail.special.weddinghotel.setmeal;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.DataRepository;

import javax.inject.Provider;

/**
 * Builds HsSetMealViewModel for the Hilt ViewModel factory.
 */
public final class HsSetMealViewModel_AssistedFactory implements ViewModelAssistedFactory<HsSetMealViewModel> {
  private final Provider<DataRepository> dependencyProvider;

  HsSetMealViewModel_AssistedFactory(Provider<DataRepository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  @NonNull
  public HsSetMealViewModel create(SavedStateHandle handle) {
    // Each create calls get(), taking the provider's current instance.
    return new HsSetMealViewModel(dependencyProvider.get());
  }
}
