package com.sydefen.wedding.homepage.recomandcustomer.viewmodel;

import com.sydefen.core.repository.AppRepository;

import javax.inject.Provider;

public final class CarefullyChosenFactoryProvider implements Provider<HsCarefullyChosenViewModel_AssistedFactory> {
  private final Provider<AppRepository> coreProvider;

  public CarefullyChosenFactoryProvider(Provider<AppRepository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public HsCarefullyChosenViewModel_AssistedFactory get() {
    return provide(coreProvider);
  }

  public static HsCarefullyChosenViewModel_AssistedFactory provide(
      Provider<AppRepository> coreProvider) {
    return new HsCarefullyChosenViewModel_AssistedFactory(coreProvider);
  }
}
