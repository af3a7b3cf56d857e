/*
 * Holds only the static newInstance, which returns a new
 * HsPointExchangeDetailsViewModel_AssistedFactory around the given repository provider, without
 * resolving it.
 */
package com.sydefen.wedding.pointsmall.detatil;

import com.sydefen.core.repository.Repository;

public final class HsPointExchangeDetailsViewModel_AssistedFactory_Factory {
  public static HsPointExchangeDetailsViewModel_AssistedFactory newInstance(javax.inject.Provider<Repository> repositoryProvider) {
    return new HsPointExchangeDetailsViewModel_AssistedFactory(repositoryProvider);
  }
}
