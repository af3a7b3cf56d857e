/*
 * Supplies a HsQueryScheduleViewModel_AssistedFactory on demand; each get() call builds a new one
 * around the same stored Repository provider.
 */
package com.sydefen.wedding.hsdetail.appointment;

import com.sydefen.core.repository.Repository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HsQueryScheduleViewModel_Factory implements javax.inject.Provider {
  private final javax.inject.Provider<Repository> provider;

  HsQueryScheduleViewModel_Factory(javax.inject.Provider<Repository> provider) {
    this.provider = provider;
  }

  @Override
  public HsQueryScheduleViewModel_AssistedFactory get() {
    return newInstance(provider);
  }

  // Passes the provider itself, not a Repository, so no Repository is requested until create runs.
  public static HsQueryScheduleViewModel_AssistedFactory newInstance(
      javax.inject.Provider<Repository> service) {
    return new HsQueryScheduleViewModel_AssistedFactory(service);
  }
}
