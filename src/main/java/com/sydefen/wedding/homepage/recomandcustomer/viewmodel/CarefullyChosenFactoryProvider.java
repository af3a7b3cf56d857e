/*
 * Supplies the assisted factory that builds HsCarefullyChosenViewModel, passing along the
 * repository provider so that a Repository is fetched only when the factory's create runs.
 */
package com.sydefen.wedding.homepage.recomandcustomer.viewmodel;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class CarefullyChosenFactoryProvider implements Provider<HsCarefullyChosenViewModel_AssistedFactory> {
  private final Provider<Repository> coreProvider;

  public CarefullyChosenFactoryProvider(Provider<Repository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public HsCarefullyChosenViewModel_AssistedFactory get() {
    return provide(coreProvider);
  }

  public static HsCarefullyChosenViewModel_AssistedFactory provide(
      Provider<Repository> coreProvider) {
    // Each call returns a new factory; the Provider itself is handed over, not a Repository taken
    // from it.
    return new HsCarefullyChosenViewModel_AssistedFactory(coreProvider);
  }
}
