/*
 * Dagger provider for HsMyAppointmentViewModel_AssistedFactory. Both get and the static
 * newInstance build a new factory around the same repository provider. They pass the provider
 * itself rather than a Repository, so no Repository is fetched until a ViewModel is created.
 */
package com.sydefen.wedding.account;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsMyAppointmentViewModel_AssistedFactory_Factory implements Provider<HsMyAppointmentViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsMyAppointmentViewModel_AssistedFactory_Factory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsMyAppointmentViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static HsMyAppointmentViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsMyAppointmentViewModel_AssistedFactory(repositoryProvider);
  }
}
