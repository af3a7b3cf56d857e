package com.sydefen.wedding.homepage.recomandcustomer.viewmodel;

import com.sydefen.core.repository.AppRepository;

import javax.inject.Provider;

public final class HomeRecomandFactoryProvider implements Provider<HsHomeRecomandViewModel_AssistedFactory> {
  private final Provider<AppRepository> coreProvider;

  public HomeRecomandFactoryProvider(Provider<AppRepository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public HsHomeRecomandViewModel_AssistedFactory get() {
    return provide(coreProvider);
  }

  public static HsHomeRecomandViewModel_AssistedFactory provide(
      Provider<AppRepository> coreProvider) {
    return new HsHomeRecomandViewModel_AssistedFactory(coreProvider);
  }
}
