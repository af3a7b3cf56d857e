package com.sydefen.wedding.hsdetail.special.weddingplanning.setmeal;

import com.sydefen.core.repository.CoreRepository;

import javax.inject.Provider;

/**
 * Each get returns a new factory sharing the same repository provider. The repository is fetched
 * only when a ViewModel is created.
 */
public final class HsWeddingPlanningSetMealViewModelFactoryProvider implements Provider<HsWeddingPlanningSetMealViewModel_AssistedFactory> {
  private final Provider<CoreRepository> provider;

  public HsWeddingPlanningSetMealViewModelFactoryProvider(Provider<CoreRepository> provider) {
    this.provider = provider;
  }

  @Override
  public HsWeddingPlanningSetMealViewModel_AssistedFactory get() {
    return newInstance(provider);
  }

  public static HsWeddingPlanningSetMealViewModel_AssistedFactory newInstance(Provider<CoreRepository> provider) {
    return new HsWeddingPlanningSetMealViewModel_AssistedFactory(provider);
  }
}
