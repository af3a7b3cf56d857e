/*
 * Builds MyInvitationViewmodel instances for Hilt's view-model factory and pulls a Repository from
 * the provider at each create call.
 */
package com.sydefen.wedding.account.electronicinvitation.myinvitation;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class MyInvitationViewmodel_AssistedFactory implements ViewModelAssistedFactory<MyInvitationViewmodel> {
  private final Provider<Repository> repositoryProvider;

  MyInvitationViewmodel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public MyInvitationViewmodel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on; the view model receives only the repository.
    return new MyInvitationViewmodel(repositoryProvider.get());
  }
}
