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
public final class HsBusinessDetailsViewModel_Factory implements h.a.a {
  private final h.a.a<AppRepository> provider;

  HsBusinessDetailsViewModel_Factory(h.a.a<AppRepository> provider) {
    this.provider = provider;
  }

  @Override
  public HsBusinessDetailsViewModel_AssistedFactory get() {
    return newInstance(provider);
  }

  public static HsBusinessDetailsViewModel_AssistedFactory newInstance(
      h.a.a<AppRepository> service) {
    return new HsBusinessDetailsViewModel_AssistedFactory(service);
  }
}
