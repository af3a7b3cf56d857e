/*
 * Builds the invitation-info edit view model for Hilt's ViewModelAssistedFactory lookup, handing
 * it a Repository taken from the injected provider.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsFragmentInvitationInfoEditViewmodel_AssistedFactory implements ViewModelAssistedFactory<HsFragmentInvitationInfoEditViewmodel> {
  /**
   * Set once in the constructor and never replaced, so every create call reads from the same
   * provider.
   */
  private final Provider<Repository> repositoryProvider;

  /**
   * The constructor is package-private, so only code in this package, such as the _Factory's
   * newInstance, can build the factory.
   */
  HsFragmentInvitationInfoEditViewmodel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsFragmentInvitationInfoEditViewmodel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on. The repository is fetched from the provider on every
    // create call.
    return new HsFragmentInvitationInfoEditViewmodel(repositoryProvider.get());
  }
}
