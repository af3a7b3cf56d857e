/*
 * Builds HsQueryScheduleViewModel instances for Hilt's ViewModel factory, drawing a Repository
 * from the stored provider on each create call.
 */
package com.sydefen.wedding.hsdetail.appointment;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

/**
 * A creation callback for Hilt AssistedInject constructed ViewModels
 */
@SuppressWarnings("unchecked")
public final class HsQueryScheduleViewModel_AssistedFactory implements ViewModelAssistedFactory<HsQueryScheduleViewModel>{
  private final javax.inject.Provider<Repository> service;

  HsQueryScheduleViewModel_AssistedFactory(javax.inject.Provider<Repository> service) {
    this.service = service;
  }

  @Override
  @NonNull
  public HsQueryScheduleViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored; only the Repository reaches the view model's constructor.
    return new HsQueryScheduleViewModel(service.get());
  }
}
