/*
 * Supplies a HsMoreCasesViewModel_AssistedFactory on demand; each get() call builds a new one
 * around the same stored Repository provider.
 */
package com.sydefen.wedding.hsdetail.more;

import com.sydefen.core.repository.Repository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HsMoreCasesViewModel_Factory implements javax.inject.Provider {
  private final javax.inject.Provider<Repository> provider;

  HsMoreCasesViewModel_Factory(javax.inject.Provider<Repository> provider) {
    this.provider = provider;
  }

  @Override
  public HsMoreCasesViewModel_AssistedFactory get() {
    return newInstance(provider);
  }

  // Passes the provider itself, not a Repository, so no Repository is requested until create runs.
  public static HsMoreCasesViewModel_AssistedFactory newInstance(
      javax.inject.Provider<Repository> service) {
    return new HsMoreCasesViewModel_AssistedFactory(service);
  }
}
