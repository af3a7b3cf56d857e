/*
 * Static helper that wraps the given Repository provider in a new
 * HsIntergraPointViewModel_AssistedFactory; each call builds a fresh factory.
 */
package com.sydefen.wedding.pointsmall;

import com.sydefen.core.repository.Repository;

public final class HsIntergraPointViewModelFactoryCreator {
  public static HsIntergraPointViewModel_AssistedFactory create(javax.inject.Provider<Repository> repositoryProvider) {
    return new HsIntergraPointViewModel_AssistedFactory(repositoryProvider);
  }
}
