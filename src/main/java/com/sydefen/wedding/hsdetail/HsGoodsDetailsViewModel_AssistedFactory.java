package com.sydefen.wedding.hsdetail;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.AppRepository;

import javax.inject.Provider;

public final class HsGoodsDetailsViewModel_AssistedFactory implements ViewModelAssistedFactory<HsGoodsDetailsViewModel> {
  private final Provider<AppRepository> coreProvider;

  HsGoodsDetailsViewModel_AssistedFactory(Provider<AppRepository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  @NonNull
  public HsGoodsDetailsViewModel create(SavedStateHandle handle) {
    return new HsGoodsDetailsViewModel(
        coreProvider.get());
  }
}
