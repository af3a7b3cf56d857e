/*
 * Creates HsEditInvitationTemplateViewModel on request, taking its Repository from the provider
 * only when create() is called.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsEditInvitationTemplateViewModel_AssistedFactory implements ViewModelAssistedFactory<HsEditInvitationTemplateViewModel> {
  private final Provider<Repository> dependencyProvider;

  HsEditInvitationTemplateViewModel_AssistedFactory(Provider<Repository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @NonNull
  @Override
  public HsEditInvitationTemplateViewModel create(@NonNull SavedStateHandle handle) {
    // The SavedStateHandle is not passed on; each call asks the provider again, so its scope
    // decides whether instances share a Repository.
    return new HsEditInvitationTemplateViewModel(dependencyProvider.get());
  }
}
