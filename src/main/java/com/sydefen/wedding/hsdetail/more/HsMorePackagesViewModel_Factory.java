/*
 * Supplies a HsMorePackagesViewModel_AssistedFactory on demand; each get() call builds a new one
 * around the same stored Repository provider.
 */
package com.sydefen.wedding.hsdetail.more;

import com.sydefen.core.repository.Repository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HsMorePackagesViewModel_Factory implements javax.inject.Provider {
  private final javax.inject.Provider<Repository> provider;

  HsMorePackagesViewModel_Factory(javax.inject.Provider<Repository> provider) {
    this.provider = provider;
  }

  @Override
  public HsMorePackagesViewModel_AssistedFactory get() {
    return newInstance(provider);
  }

  // Passes the provider itself, not a Repository, so no Repository is requested until create runs.
  public static HsMorePackagesViewModel_AssistedFactory newInstance(
      javax.inject.Provider<Repository> service) {
    return new HsMorePackagesViewModel_AssistedFactory(service);
  }
}
