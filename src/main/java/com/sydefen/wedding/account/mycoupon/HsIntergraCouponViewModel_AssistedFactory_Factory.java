/*
 * Provides HsIntergraCouponViewModel_AssistedFactory objects to the dependency graph: get()
 * delegates to the static newInstance, which wraps the stored repository provider without calling
 * it.
 */
package com.sydefen.wedding.account.mycoupon;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsIntergraCouponViewModel_AssistedFactory_Factory implements Provider<HsIntergraCouponViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsIntergraCouponViewModel_AssistedFactory_Factory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsIntergraCouponViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * Static, so the assisted factory can be created directly from a provider without first building
   * this class.
   */
  public static HsIntergraCouponViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsIntergraCouponViewModel_AssistedFactory(repositoryProvider);
  }
}
