/*
 * Builds HsUseCouponListViewModel objects for Hilt's ViewModel factory. It takes a Repository from
 * the held provider each time create runs.
 */
package com.sydefen.wedding.account.order.usecoupon;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsUseCouponListViewModel_AssistedFactory implements ViewModelAssistedFactory<HsUseCouponListViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsUseCouponListViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsUseCouponListViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used. Each call asks the provider again, so whether ViewModels
    // share a Repository depends on how that binding is scoped.
    return new HsUseCouponListViewModel(repositoryProvider.get());
  }
}
