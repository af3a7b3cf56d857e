/*
 * Supplies HsMyCouponDetailViewModel_AssistedFactory objects to the dependency graph: get()
 * delegates to the static newInstance, which wraps the stored repository provider without
 * resolving it.
 */
package com.sydefen.wedding.account.mycoupon;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsMyCouponDetailViewModel_AssistedFactory_Factory implements Provider<HsMyCouponDetailViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsMyCouponDetailViewModel_AssistedFactory_Factory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsMyCouponDetailViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * Static, so the assisted factory can be built straight from a provider without an instance of
   * this class.
   */
  public static HsMyCouponDetailViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsMyCouponDetailViewModel_AssistedFactory(repositoryProvider);
  }
}
