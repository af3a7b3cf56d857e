/*
 * Static helper that hands a Repository provider, unchanged, to a new
 * HsIntegralViewModel_AssistedFactory on each call.
 */
package com.sydefen.wedding.pointsmall;

import com.sydefen.core.repository.Repository;

public final class HsIntegralViewModelFactoryCreator {
  public static HsIntegralViewModel_AssistedFactory create(javax.inject.Provider<Repository> repositoryProvider) {
    return new HsIntegralViewModel_AssistedFactory(repositoryProvider);
  }
}
