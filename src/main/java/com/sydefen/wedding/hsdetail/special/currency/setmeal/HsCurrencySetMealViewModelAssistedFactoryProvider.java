/*
 * Hands out a new HsCurrencySetMealViewModel_AssistedFactory on every get(). It passes the
 * repository provider through unresolved, so the Repository is looked up only when a ViewModel is
 * created. All factories from here share this single provider instance.
 */
package com.sydefen.wedding.hsdetail.special.currency.setmeal;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsCurrencySetMealViewModelAssistedFactoryProvider implements Provider<HsCurrencySetMealViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsCurrencySetMealViewModelAssistedFactoryProvider(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsCurrencySetMealViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * A static route that get() delegates to. It allows a factory to be built straight from a
   * repository provider without an instance of this class.
   */
  public static HsCurrencySetMealViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsCurrencySetMealViewModel_AssistedFactory(repositoryProvider);
  }
}
