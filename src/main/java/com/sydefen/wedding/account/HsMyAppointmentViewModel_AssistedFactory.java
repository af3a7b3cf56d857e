/*
 * Builds HsMyAppointmentViewModel for Hilt's ViewModel factory. create ignores the
 * SavedStateHandle it is given. On each call it asks the stored provider for a Repository and
 * passes that Repository to the new ViewModel.
 */
package com.sydefen.wedding.account;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsMyAppointmentViewModel_AssistedFactory implements ViewModelAssistedFactory<HsMyAppointmentViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsMyAppointmentViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsMyAppointmentViewModel create(SavedStateHandle handle) {
    return new HsMyAppointmentViewModel(repositoryProvider.get());
  }
}
