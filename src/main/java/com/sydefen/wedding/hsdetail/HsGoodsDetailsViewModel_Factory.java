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
public final class HsGoodsDetailsViewModel_Factory implements h.a.a {
  private final h.a.a<AppRepository> provider;

  HsGoodsDetailsViewModel_Factory(h.a.a<AppRepository> provider) {
    this.provider = provider;
  }

  @Override
  public HsGoodsDetailsViewModel_AssistedFactory get() {
    return newInstance(provider);
  }

  public static HsGoodsDetailsViewModel_AssistedFactory newInstance(
      h.a.a<AppRepository> service) {
    return new HsGoodsDetailsViewModel_AssistedFactory(service);
  }
}
