/*
 * Supplies the invitation-info edit view model factory to Dagger through javax.inject.Provider. It
 * keeps only the repository provider and builds a new assisted factory on each get.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

/**
 * As a Provider, this class lets Dagger ask for the assisted factory on demand instead of holding
 * a single one.
 */
public final class HsFragmentInvitationInfoEditViewmodel_AssistedFactory_Factory implements Provider<HsFragmentInvitationInfoEditViewmodel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsFragmentInvitationInfoEditViewmodel_AssistedFactory_Factory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsFragmentInvitationInfoEditViewmodel_AssistedFactory get() {
    // Hands over the provider itself, so no repository is fetched until the view model factory's
    // create runs.
    return newInstance(repositoryProvider);
  }

  /**
   * The static entry point lets other injection code build the assisted factory from a provider
   * without making a Factory instance. Each call returns a new object.
   */
  public static HsFragmentInvitationInfoEditViewmodel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsFragmentInvitationInfoEditViewmodel_AssistedFactory(repositoryProvider);
  }
}
