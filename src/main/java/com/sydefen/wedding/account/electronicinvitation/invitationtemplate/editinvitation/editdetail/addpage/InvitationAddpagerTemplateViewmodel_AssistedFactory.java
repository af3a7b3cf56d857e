/*
 * Builds InvitationAddpagerTemplateViewmodel for Hilt's ViewModel factory, drawing a Repository
 * from the stored provider on each create call.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.addpage;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final  class InvitationAddpagerTemplateViewmodel_AssistedFactory implements ViewModelAssistedFactory<InvitationAddpagerTemplateViewmodel> {
  private final Provider<Repository> repositoryProvider;

  InvitationAddpagerTemplateViewmodel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public InvitationAddpagerTemplateViewmodel create(SavedStateHandle arg0) {
    // The SavedStateHandle is not used; only the repository reaches the ViewModel constructor, and
    // each call makes a new ViewModel.
    return new InvitationAddpagerTemplateViewmodel(repositoryProvider.get());
  }
}
