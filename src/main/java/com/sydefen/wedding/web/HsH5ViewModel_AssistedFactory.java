/*
 * A Hilt assisted factory that builds HsH5ViewModel with no arguments. The SavedStateHandle passed
 * to create is ignored, and each call returns a new view model.
 */
package com.sydefen.wedding.web;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

/**
 * A creation callback for Hilt AssistedInject constructed ViewModels
 */
public final class HsH5ViewModel_AssistedFactory implements ViewModelAssistedFactory<HsH5ViewModel> {
  HsH5ViewModel_AssistedFactory() {
  }

  @Override
  @NonNull
  public HsH5ViewModel create(SavedStateHandle handle) {
    return new HsH5ViewModel();
  }
}
