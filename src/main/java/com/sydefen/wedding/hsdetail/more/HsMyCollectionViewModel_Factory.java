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
public final class HsMyCollectionViewModel_Factory implements h.a.a {
  private final h.a.a<AppRepository> provider;

  HsMyCollectionViewModel_Factory(h.a.a<AppRepository> provider) {
    this.provider = provider;
  }

  @Override
  public HsMyCollectionViewModel_AssistedFactory get() {
    return newInstance(provider);
  }

  public static HsMyCollectionViewModel_AssistedFactory newInstance(
      h.a.a<AppRepository> service) {
    return new HsMyCollectionViewModel_AssistedFactory(service);
  }
}
