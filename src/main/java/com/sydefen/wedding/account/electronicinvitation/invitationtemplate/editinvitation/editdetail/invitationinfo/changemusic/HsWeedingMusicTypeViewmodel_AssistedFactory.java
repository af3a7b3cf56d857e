/*
 * Creates HsWeedingMusicTypeViewmodel instances for Hilt's ViewModel factory. The SavedStateHandle
 * given to create is not used. The only constructor argument is a Repository obtained from the
 * stored provider when create runs, not when this factory is built.
 */
package com.sydefen.wedding.account.electronicinvitation.invitationtemplate.editinvitation.editdetail.invitationinfo.changemusic;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeedingMusicTypeViewmodel_AssistedFactory implements ViewModelAssistedFactory<HsWeedingMusicTypeViewmodel> {
  private final Provider<Repository> repositoryProvider;

  HsWeedingMusicTypeViewmodel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsWeedingMusicTypeViewmodel create(SavedStateHandle handle) {
    return new HsWeedingMusicTypeViewmodel(repositoryProvider.get());
  }
}
