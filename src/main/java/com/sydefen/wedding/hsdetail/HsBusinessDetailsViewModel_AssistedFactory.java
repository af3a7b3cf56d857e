package com.sydefen.wedding.hsdetail;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.AppRepository;

import javax.inject.Provider;

public final class HsBusinessDetailsViewModel_AssistedFactory implements ViewModelAssistedFactory<HsBusinessDetailsViewModel> {
  private final Provider<AppRepository> coreProvider;

  HsBusinessDetailsViewModel_AssistedFactory(Provider<AppRepository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  @NonNull
  public HsBusinessDetailsViewModel create(SavedStateHandle handle) {
    return new HsBusinessDetailsViewModel(
        coreProvider.get());
  }
}
