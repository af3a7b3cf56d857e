/*
 * Static entry point that builds the list ViewModel's assisted factory from the Repository
 * provider, which it passes on as is.
 */
package com.sydefen.wedding.weddingsupplies;

import com.sydefen.core.repository.Repository;

public final class HsIWeddingSuppliesListViewModel_AssistedFactory_Factory {
  public static HsIWeddingSuppliesListViewModel_AssistedFactory newInstance(javax.inject.Provider<Repository> repositoryProvider) {
    return new HsIWeddingSuppliesListViewModel_AssistedFactory(repositoryProvider);
  }
}
