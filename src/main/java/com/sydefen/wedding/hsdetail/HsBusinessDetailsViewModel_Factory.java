/*
 * Supplies a HsBusinessDetailsViewModel_AssistedFactory on demand; each get() call builds a new
 * one around the same stored Repository provider.
 */
package com.sydefen.wedding.hsdetail;

import com.sydefen.core.repository.Repository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HsBusinessDetailsViewModel_Factory implements javax.inject.Provider {
  private final javax.inject.Provider<Repository> provider;

  HsBusinessDetailsViewModel_Factory(javax.inject.Provider<Repository> provider) {
    this.provider = provider;
  }

  @Override
  public HsBusinessDetailsViewModel_AssistedFactory get() {
    return newInstance(provider);
  }

  // Passes the provider itself, not a Repository, so no Repository is requested at this point.
  public static HsBusinessDetailsViewModel_AssistedFactory newInstance(
      javax.inject.Provider<Repository> service) {
    return new HsBusinessDetailsViewModel_AssistedFactory(service);
  }
}
