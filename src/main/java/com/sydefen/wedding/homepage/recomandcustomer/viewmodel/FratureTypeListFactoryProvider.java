package com.sydefen.wedding.homepage.recomandcustomer.viewmodel;

import com.sydefen.core.repository.AppRepository;

import javax.inject.Provider;

public final class FratureTypeListFactoryProvider implements Provider<HsFratureTypeListViewModel_AssistedFactory> {
  private final Provider<AppRepository> coreProvider;

  public FratureTypeListFactoryProvider(Provider<AppRepository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public HsFratureTypeListViewModel_AssistedFactory get() {
    return provide(coreProvider);
  }

  public static HsFratureTypeListViewModel_AssistedFactory provide(
      Provider<AppRepository> coreProvider) {
    return new HsFratureTypeListViewModel_AssistedFactory(coreProvider);
  }
}
