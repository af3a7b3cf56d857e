package com.sydefen.wedding.homepage.recomandcustomer.viewmodel;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.AppRepository;

import javax.inject.Provider;

public final class HsCarefullyChosenViewModel_AssistedFactory implements ViewModelAssistedFactory<HsCarefullyChosenViewModel> {
  private final Provider<AppRepository> coreProvider;

  HsCarefullyChosenViewModel_AssistedFactory(Provider<AppRepository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  @NonNull
  public HsCarefullyChosenViewModel create(SavedStateHandle handle) {
    return new HsCarefullyChosenViewModel(
        coreProvider.get());
  }
}
