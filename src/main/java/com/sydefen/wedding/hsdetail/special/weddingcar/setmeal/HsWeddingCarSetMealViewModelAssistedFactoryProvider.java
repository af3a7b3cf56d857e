/*
 * Supplies the assisted factory for the set-meal ViewModel, keeping only the repository Provider.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar.setmeal;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingCarSetMealViewModelAssistedFactoryProvider implements Provider<HsWeddingCarSetMealViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  HsWeddingCarSetMealViewModelAssistedFactoryProvider(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsWeddingCarSetMealViewModel_AssistedFactory get() {
    // Each call builds a new factory that shares the same Provider; no Repository is fetched until
    // the factory creates a ViewModel.
    return newInstance(repositoryProvider);
  }

  public static HsWeddingCarSetMealViewModel_AssistedFactory newInstance(Provider<Repository> repositoryProvider) {
    return new HsWeddingCarSetMealViewModel_AssistedFactory(repositoryProvider);
  }
}
