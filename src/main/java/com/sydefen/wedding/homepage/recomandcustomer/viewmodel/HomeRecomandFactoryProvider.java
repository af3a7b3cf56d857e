/*
 * Supplies the assisted factory that builds HsHomeRecomandViewModel, passing along the repository
 * provider so that a Repository is fetched only when the factory's create runs.
 */
package com.sydefen.wedding.homepage.recomandcustomer.viewmodel;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HomeRecomandFactoryProvider implements Provider<HsHomeRecomandViewModel_AssistedFactory> {
  private final Provider<Repository> coreProvider;

  public HomeRecomandFactoryProvider(Provider<Repository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public HsHomeRecomandViewModel_AssistedFactory get() {
    return provide(coreProvider);
  }

  /**
   * Each call returns a new factory; the Provider itself is handed over, not a Repository taken
   * from it.
   */
  public static HsHomeRecomandViewModel_AssistedFactory provide(
      Provider<Repository> coreProvider) {
    return new HsHomeRecomandViewModel_AssistedFactory(coreProvider);
  }
}
