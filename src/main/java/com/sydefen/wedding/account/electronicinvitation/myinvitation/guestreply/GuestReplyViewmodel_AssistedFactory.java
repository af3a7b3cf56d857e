/*
 * Creates GuestReplyViewmodel for Hilt's view-model factory, asking the Repository provider for an
 * instance each time create runs.
 */
package com.sydefen.wedding.account.electronicinvitation.myinvitation.guestreply;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class GuestReplyViewmodel_AssistedFactory implements ViewModelAssistedFactory<GuestReplyViewmodel> {
  private final Provider<Repository> repositoryProvider;

  GuestReplyViewmodel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public GuestReplyViewmodel create(SavedStateHandle handle) {
    // The handle argument is ignored; the constructor takes only the repository.
    return new GuestReplyViewmodel(repositoryProvider.get());
  }
}
