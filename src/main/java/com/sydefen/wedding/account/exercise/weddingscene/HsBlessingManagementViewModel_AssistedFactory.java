package com.sydefen.wedding.account.exercise.weddingscene;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsBlessingManagementViewModel_AssistedFactory implements ViewModelAssistedFactory<HsBlessingManagementViewModel> {
  private final Provider<Repository> provider;

  HsBlessingManagementViewModel_AssistedFactory(Provider<Repository> provider) {
    this.provider = provider;
  }

  @NonNull
  @Override
  public HsBlessingManagementViewModel create(SavedStateHandle handle) {
    // Each call asks the provider for a Repository and builds a new ViewModel. The
    // SavedStateHandle argument is not used.
    return new HsBlessingManagementViewModel(provider.get());
  }
}
