package com.sydefen.wedding.hsdetail.more;

import com.sydefen.core.repository.AppRepository;

/**
 * Each get() call builds a fresh assisted factory around the same provider, so nothing is cached
 * here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HsMorePackagesViewModel_Factory implements h.a.a {
  private final h.a.a<AppRepository> provider;

  HsMorePackagesViewModel_Factory(h.a.a<AppRepository> provider) {
    this.provider = provider;
  }

  @Override
  public HsMorePackagesViewModel_AssistedFactory get() {
    return newInstance(provider);
  }

  public static HsMorePackagesViewModel_AssistedFactory newInstance(
      h.a.a<AppRepository> service) {
    return new HsMorePackagesViewModel_AssistedFactory(service);
  }
}
