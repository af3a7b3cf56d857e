/*
 * Builds HsInvitationViewModel with a Repository taken from the service provider each time create
 * runs. The SavedStateHandle argument is ignored, so no saved state reaches this ViewModel through
 * this factory.
 */
package com.sydefen.wedding.invitation;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

/**
 * A creation callback for Hilt AssistedInject constructed ViewModels
 */
@SuppressWarnings("unchecked")
public final class HsInvitationViewModel_AssistedFactory implements ViewModelAssistedFactory<HsInvitationViewModel>{
  private final javax.inject.Provider<Repository> service;

  HsInvitationViewModel_AssistedFactory(javax.inject.Provider<Repository> service) {
    this.service = service;
  }

  @Override
  @NonNull
  public HsInvitationViewModel create(SavedStateHandle handle) {
    return new HsInvitationViewModel(service.get());
  }
}
