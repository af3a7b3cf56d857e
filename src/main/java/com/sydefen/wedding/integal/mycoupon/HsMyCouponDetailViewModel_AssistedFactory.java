/*
 * Builds the coupon detail view model for Hilt's assisted view-model factory. Each create call
 * takes a repository from the injected provider and passes it to the constructor. The
 * SavedStateHandle is accepted but not passed on.
 */
package com.sydefen.wedding.integal.mycoupon;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.HsRepository;

import javax.inject.Provider;

public final class HsMyCouponDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<HsMyCouponDetailViewModel> {
  private final Provider<HsRepository> repository;

  HsMyCouponDetailViewModel_AssistedFactory(Provider<HsRepository> repository) {
    this.repository = repository;
  }

  @NonNull
  @Override
  public HsMyCouponDetailViewModel create(SavedStateHandle handle) {
    return new HsMyCouponDetailViewModel(repository.get());
  }
}
