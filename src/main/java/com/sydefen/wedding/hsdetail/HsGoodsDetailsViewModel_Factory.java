/*
 * Supplies a HsGoodsDetailsViewModel_AssistedFactory on demand; each get() call builds a new one
 * around the same stored Repository provider.
 */
package com.sydefen.wedding.hsdetail;

import com.sydefen.core.repository.Repository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HsGoodsDetailsViewModel_Factory implements javax.inject.Provider {
  private final javax.inject.Provider<Repository> provider;

  HsGoodsDetailsViewModel_Factory(javax.inject.Provider<Repository> provider) {
    this.provider = provider;
  }

  @Override
  public HsGoodsDetailsViewModel_AssistedFactory get() {
    return newInstance(provider);
  }

  // Passes the provider itself, not a Repository, so no Repository is requested at this point.
  public static HsGoodsDetailsViewModel_AssistedFactory newInstance(
      javax.inject.Provider<Repository> service) {
    return new HsGoodsDetailsViewModel_AssistedFactory(service);
  }
}
