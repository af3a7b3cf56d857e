/*
 * Produces a new set-meal ViewModel assisted factory on each get call, giving it the Repository
 * provider supplied at construction. The static newInstance does the same construction for direct
 * callers.
 */
package com.sydefen.wedding.hsdetail.special.weddingplanning.setmeal;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingPlanningSetMealViewModelFactoryProvider implements Provider<HsWeddingPlanningSetMealViewModel_AssistedFactory> {
  private final Provider<Repository> provider;

  public HsWeddingPlanningSetMealViewModelFactoryProvider(Provider<Repository> provider) {
    this.provider = provider;
  }

  @Override
  public HsWeddingPlanningSetMealViewModel_AssistedFactory get() {
    return newInstance(provider);
  }

  public static HsWeddingPlanningSetMealViewModel_AssistedFactory newInstance(Provider<Repository> provider) {
    return new HsWeddingPlanningSetMealViewModel_AssistedFactory(provider);
  }
}
