/*
 * Provider of HsUseCouponListViewModel_AssistedFactory. It hands on the Repository provider
 * itself, so no Repository is resolved until a ViewModel is created.
 */
package com.sydefen.wedding.account.order.usecoupon;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsUseCouponListViewModel_AssistedFactory_Factory implements Provider<HsUseCouponListViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsUseCouponListViewModel_AssistedFactory_Factory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsUseCouponListViewModel_AssistedFactory get() {
    // Every get() returns a new assisted factory instead of a cached one.
    return newInstance(repositoryProvider);
  }

  /**
   * Static path for building the factory directly from a Repository provider without an instance
   * of this class.
   */
  public static HsUseCouponListViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsUseCouponListViewModel_AssistedFactory(repositoryProvider);
  }
}
