package com.sydefen.wedding.hsdetail;

import com.sydefen.core.repository.AppRepository;

/**
 * Each get() call builds a fresh assisted factory around the same provider, so nothing is cached
 * here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HsGoodsDetailsViewModel_Factory implements javax.inject.Provider {
  private final javax.inject.Provider<AppRepository> provider;

  HsGoodsDetailsViewModel_Factory(javax.inject.Provider<AppRepository> provider) {
    this.provider = provider;
  }

  @Override
  public HsGoodsDetailsViewModel_AssistedFactory get() {
    return newInstance(provider);
  }

  public static HsGoodsDetailsViewModel_AssistedFactory newInstance(
      javax.inject.Provider<AppRepository> service) {
    return new HsGoodsDetailsViewModel_AssistedFactory(service);
  }
}
