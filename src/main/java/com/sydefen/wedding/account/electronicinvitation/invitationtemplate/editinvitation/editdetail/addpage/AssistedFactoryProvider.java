/*
 * Hands out the assisted factory for InvitationAddpagerTemplateViewmodel through the static
 * newInstance, which wraps the given Repository provider.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.addpage;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final  class AssistedFactoryProvider implements Provider {
  /**
   * Each call returns a new factory; get below always throws AbstractMethodError.
   */
  public static InvitationAddpagerTemplateViewmodel_AssistedFactory newInstance(Provider<Repository> repositoryProvider) {
    return new InvitationAddpagerTemplateViewmodel_AssistedFactory(repositoryProvider);
  }

  // Only the static factory method is available.
  @Override
  public Object get() {
    throw new AbstractMethodError();
  }
}
