/*
 * Builds InvitationTemplateViewmodel instances for the ViewModelAssistedFactory mechanism, passing
 * in a Repository taken from the held provider.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class InvitationTemplateViewmodel_AssistedFactory implements ViewModelAssistedFactory<InvitationTemplateViewmodel> {
  private final Provider<Repository> repositoryProvider;
  
  InvitationTemplateViewmodel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }
  
  @Override
  @NonNull
  public InvitationTemplateViewmodel create(@NonNull SavedStateHandle handle) {
    // The provider is queried on each create call, so every new ViewModel receives whatever
    // repository the provider returns at that moment.
    return new InvitationTemplateViewmodel(this.repositoryProvider.get());
  }
}
