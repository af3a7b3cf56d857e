/*
 * Provider that builds a fresh MyInvitationViewmodel_AssistedFactory on every get call. It passes
 * the Repository provider along, so no Repository is obtained until a view model is created.
 */
package com.sydefen.wedding.account.electronicinvitation.myinvitation;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class MyInvitationViewmodelAssistedFactoryFactory implements Provider<MyInvitationViewmodel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public MyInvitationViewmodelAssistedFactoryFactory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyInvitationViewmodel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * get delegates here; this method only forwards the provider into the new factory.
   */
  public static MyInvitationViewmodel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new MyInvitationViewmodel_AssistedFactory(repositoryProvider);
  }
}
