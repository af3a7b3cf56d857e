/*
 * Static helper that builds an HsSearchViewModel_AssistedFactory around a Repository provider. It
 * passes the provider on without resolving it.
 */
package com.sydefen.wedding.search;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsSearchViewModelAssistedFactory_Factory {
  public static HsSearchViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsSearchViewModel_AssistedFactory(repositoryProvider);
  }
}
