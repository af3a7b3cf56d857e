/*
 * Static helper that hands a Repository provider, unchanged, to a new
 * HsMyCouponViewModel_AssistedFactory on each call.
 */
package com.sydefen.wedding.pointsmall;

import com.sydefen.core.repository.Repository;

public final class HsMyCouponViewModelFactoryCreator {
  public static HsMyCouponViewModel_AssistedFactory create(javax.inject.Provider<Repository> repositoryProvider) {
    return new HsMyCouponViewModel_AssistedFactory(repositoryProvider);
  }
}
