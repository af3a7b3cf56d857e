/*
 * Creates HsNewEditorGatherBlessingsViewModel instances for Hilt's view model factory, handing
 * each one a Repository taken from the injected provider.
 */
package com.sydefen.wedding.account.exercise.staffonly;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsNewEditorGatherBlessingsViewModel_AssistedFactory implements ViewModelAssistedFactory<HsNewEditorGatherBlessingsViewModel> {
  private final Provider<Repository> viewModelProvider;

  HsNewEditorGatherBlessingsViewModel_AssistedFactory(Provider<Repository> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @NonNull
  @Override
  public HsNewEditorGatherBlessingsViewModel create(SavedStateHandle handle) {
    // The provider is asked on every create call, so each view model gets whatever its binding
    // yields.
    return new HsNewEditorGatherBlessingsViewModel(viewModelProvider.get());
  }
}
