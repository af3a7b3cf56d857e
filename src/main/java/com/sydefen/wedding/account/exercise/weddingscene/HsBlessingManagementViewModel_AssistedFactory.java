package com.sydefen.wedding.account.exercise.weddingscene;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.DataRepository;

import javax.inject.Provider;

public final class HsBlessingManagementViewModel_AssistedFactory implements ViewModelAssistedFactory<HsBlessingManagementViewModel> {
  private final Provider<DataRepository> provider;

  HsBlessingManagementViewModel_AssistedFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @NonNull
  @Override
  public HsBlessingManagementViewModel create(SavedStateHandle handle) {
    // Each call asks the provider for a DataRepository and builds a new ViewModel. The
    // SavedStateHandle argument is not used.
    return new HsBlessingManagementViewModel(provider.get());
  }
}
