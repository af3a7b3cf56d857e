/*
 * Builds HsChangePhoneViewModel for androidx.hilt's view model factory. create ignores the
 * SavedStateHandle and asks the Repository provider for a Repository on every call, then passes it
 * to the constructor.
 */
package com.sydefen.wedding.login;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

public final class HsChangePhoneViewModel_AssistedFactory implements ViewModelAssistedFactory<HsChangePhoneViewModel> {
  private final javax.inject.Provider<Repository> repositoryProvider;

  HsChangePhoneViewModel_AssistedFactory(javax.inject.Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  @NonNull
  public HsChangePhoneViewModel create(SavedStateHandle handle) {
    return new HsChangePhoneViewModel(repositoryProvider.get());
  }
}
