package com.sydefen.wedding.hsdetail;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.AppRepository;

import javax.inject.Provider;

public final class HsCaseDetailsViewModel_AssistedFactory implements ViewModelAssistedFactory<HsCaseDetailsViewModel> {
  private final Provider<AppRepository> coreProvider;

  HsCaseDetailsViewModel_AssistedFactory(Provider<AppRepository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  @NonNull
  public HsCaseDetailsViewModel create(SavedStateHandle handle) {
    return new HsCaseDetailsViewModel(
        coreProvider.get());
  }
}
