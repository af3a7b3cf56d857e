/*
 * Static entry point creating the supplies ViewModel's assisted factory around the given
 * Repository provider.
 */
package com.sydefen.wedding.weddingsupplies;

import com.sydefen.core.repository.Repository;

public final class WeddingSuppliesViewModel_AssistedFactory_Factory {
  public static WeddingSuppliesViewModel_AssistedFactory newInstance(javax.inject.Provider<Repository> repositoryProvider) {
    return new WeddingSuppliesViewModel_AssistedFactory(repositoryProvider);
  }
}
