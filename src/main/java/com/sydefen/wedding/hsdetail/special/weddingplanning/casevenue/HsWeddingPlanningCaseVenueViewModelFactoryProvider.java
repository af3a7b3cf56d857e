/*
 * Supplies a new case-venue ViewModel assisted factory on every get call and hands each one the
 * same Repository provider this object was built with. The static newInstance performs that
 * construction and can be called directly.
 */
package com.sydefen.wedding.hsdetail.special.weddingplanning.casevenue;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingPlanningCaseVenueViewModelFactoryProvider implements Provider<HsWeddingPlanningCaseVenueViewModel_AssistedFactory> {
  private final Provider<Repository> provider;

  public HsWeddingPlanningCaseVenueViewModelFactoryProvider(Provider<Repository> provider) {
    this.provider = provider;
  }

  @Override
  public HsWeddingPlanningCaseVenueViewModel_AssistedFactory get() {
    return newInstance(provider);
  }

  public static HsWeddingPlanningCaseVenueViewModel_AssistedFactory newInstance(Provider<Repository> provider) {
    return new HsWeddingPlanningCaseVenueViewModel_AssistedFactory(provider);
  }
}
