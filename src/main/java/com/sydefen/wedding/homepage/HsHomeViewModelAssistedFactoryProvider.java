/*
 * Wraps a Repository provider in a new HsHomeViewModel_AssistedFactory without fetching the
 * repository yet.
 */
package com.sydefen.wedding.homepage;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsHomeViewModelAssistedFactoryProvider {
  public static HsHomeViewModel_AssistedFactory create(Provider<Repository> repositoryProvider) {
    return new HsHomeViewModel_AssistedFactory(repositoryProvider);
  }
}
