/*
 * Offers a public static way to build an HsMapViewModel_AssistedFactory, whose constructor is
 * package-private, from a Repository provider.
 */
package com.sydefen.wedding.map;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsMapViewModelFactoryProvider {
  public static HsMapViewModel_AssistedFactory newInstance(Provider<Repository> repositoryProvider) {
    return new HsMapViewModel_AssistedFactory(repositoryProvider);
  }
}
