/*
 * Supplies InvitationTemplateViewmodel_AssistedFactory instances built around a repository
 * provider. get() and the static create both return a new factory each time they are called.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class InvitationTemplateViewmodelAssistedFactoryProvider implements Provider {
  private final Provider<Repository> repositoryProvider;
  
  public InvitationTemplateViewmodelAssistedFactoryProvider(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }
  
  @Override
  public InvitationTemplateViewmodel_AssistedFactory get() {
    return create(this.repositoryProvider);
  }
  
  /**
   * Keeps the provider as is rather than a repository instance, so the repository is resolved only
   * when a ViewModel is created.
   */
  public static InvitationTemplateViewmodel_AssistedFactory create(Provider<Repository> repositoryProvider) {
    return new InvitationTemplateViewmodel_AssistedFactory(repositoryProvider);
  }
}
