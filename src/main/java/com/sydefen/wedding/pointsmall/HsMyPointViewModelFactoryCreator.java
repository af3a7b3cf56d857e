/*
 * Static helper that hands a Repository provider, unchanged, to a new
 * HsMyPointViewModel_AssistedFactory on each call.
 */
package com.sydefen.wedding.pointsmall;

import com.sydefen.core.repository.Repository;

public final class HsMyPointViewModelFactoryCreator {
  public static HsMyPointViewModel_AssistedFactory create(javax.inject.Provider<Repository> repositoryProvider) {
    return new HsMyPointViewModel_AssistedFactory(repositoryProvider);
  }
}
