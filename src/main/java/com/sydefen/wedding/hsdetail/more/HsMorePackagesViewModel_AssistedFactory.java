/*
 * Builds HsMorePackagesViewModel instances for Hilt's ViewModel factory, drawing a Repository from
 * the stored provider on each create call.
 */
package com.sydefen.wedding.hsdetail.more;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

/**
 * A creation callback for Hilt AssistedInject constructed ViewModels
 */
@SuppressWarnings("unchecked")
public final class HsMorePackagesViewModel_AssistedFactory implements ViewModelAssistedFactory<HsMorePackagesViewModel>{
  private final javax.inject.Provider<Repository> service;

  HsMorePackagesViewModel_AssistedFactory(javax.inject.Provider<Repository> service) {
    this.service = service;
  }

  @Override
  @NonNull
  public HsMorePackagesViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored; only the Repository reaches the view model's constructor.
    return new HsMorePackagesViewModel(service.get());
  }
}
