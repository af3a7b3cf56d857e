/*
 * Provider that creates a new GuestReplyViewmodel_AssistedFactory on each get, handing it the
 * Repository provider instead of a resolved Repository.
 */
package com.sydefen.wedding.account.electronicinvitation.myinvitation.guestreply;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class GuestReplyViewmodelAssistedFactoryFactory implements Provider<GuestReplyViewmodel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public GuestReplyViewmodelAssistedFactoryFactory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GuestReplyViewmodel_AssistedFactory get() {
    // The same repository provider goes to every factory this returns.
    return newInstance(repositoryProvider);
  }

  public static GuestReplyViewmodel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new GuestReplyViewmodel_AssistedFactory(repositoryProvider);
  }
}
