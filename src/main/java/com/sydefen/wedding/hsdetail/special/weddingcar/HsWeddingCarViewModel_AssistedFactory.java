/*
 * Builds HsWeddingCarViewModel instances for the ViewModel factory, reading a Repository from the
 * stored provider on every create call rather than once at construction.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingCarViewModel_AssistedFactory implements ViewModelAssistedFactory<HsWeddingCarViewModel> {
  private final Provider<Repository> dependencyProvider;

  HsWeddingCarViewModel_AssistedFactory(Provider<Repository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @NonNull
  @Override
  public HsWeddingCarViewModel create(
      @SuppressWarnings("unused") SavedStateHandle arg0) {
    // The SavedStateHandle argument is ignored; only the repository reaches the view model
    // constructor.
    return new HsWeddingCarViewModel(dependencyProvider.get());
  }
}
