/*
 * Supplies HsWeedingMusicTypeViewmodel_AssistedFactory to Dagger, and each get call returns a new
 * factory through newInstance. The repository provider is forwarded unresolved, so no Repository
 * is fetched until the factory's create runs. newInstance is static and can also be used without
 * an instance of this class.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo.changemusic;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeedingMusicTypeViewmodel_AssistedFactory_Factory implements Provider<HsWeedingMusicTypeViewmodel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsWeedingMusicTypeViewmodel_AssistedFactory_Factory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsWeedingMusicTypeViewmodel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static HsWeedingMusicTypeViewmodel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsWeedingMusicTypeViewmodel_AssistedFactory(repositoryProvider);
  }
}
