/*
 * Supplies a HsCaseDetailsViewModel_AssistedFactory on demand; each get() call builds a new one
 * around the same stored Repository provider.
 */
package com.sydefen.wedding.hsdetail;

import com.sydefen.core.repository.Repository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HsCaseDetailsViewModel_Factory implements javax.inject.Provider {
  private final javax.inject.Provider<Repository> provider;

  HsCaseDetailsViewModel_Factory(javax.inject.Provider<Repository> provider) {
    this.provider = provider;
  }

  @Override
  public HsCaseDetailsViewModel_AssistedFactory get() {
    return newInstance(provider);
  }

  // Passes the provider itself, not a Repository, so no Repository is requested at this point.
  public static HsCaseDetailsViewModel_AssistedFactory newInstance(
      javax.inject.Provider<Repository> service) {
    return new HsCaseDetailsViewModel_AssistedFactory(service);
  }
}
