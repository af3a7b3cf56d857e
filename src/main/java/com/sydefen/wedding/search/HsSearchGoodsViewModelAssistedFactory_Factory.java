/*
 * Static helper that builds an HsSearchGoodsViewModel_AssistedFactory around a Repository
 * provider. It passes the provider on without resolving it.
 */
package com.sydefen.wedding.search;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsSearchGoodsViewModelAssistedFactory_Factory {
  public static HsSearchGoodsViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsSearchGoodsViewModel_AssistedFactory(repositoryProvider);
  }
}
