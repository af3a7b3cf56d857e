/*
 * Builds the assisted view-model factory from a Repository provider, without fetching a Repository
 * yet.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsEditInvitationTemplateViewModelFactoryProvider {
  public static HsEditInvitationTemplateViewModel_AssistedFactory create(
      Provider<Repository> dependencyProvider) {
    return new HsEditInvitationTemplateViewModel_AssistedFactory(dependencyProvider);
  }
}
