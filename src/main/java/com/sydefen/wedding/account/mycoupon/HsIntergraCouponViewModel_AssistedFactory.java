/*
 * Builds HsIntergraCouponViewModel instances for Hilt's view-model factory, fetching a Repository
 * from the stored provider on every create call; the SavedStateHandle is unused.
 */
package com.sydefen.wedding.account.mycoupon;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsIntergraCouponViewModel_AssistedFactory implements ViewModelAssistedFactory<HsIntergraCouponViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsIntergraCouponViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsIntergraCouponViewModel create(SavedStateHandle handle) {
    // The provider is asked again per call, so the repository is resolved when the view model is
    // made.
    return new HsIntergraCouponViewModel(repositoryProvider.get());
  }
}
