package com.sydefen.wedding.map;

import com.sydefen.core.repository.DataRepository;

import javax.inject.Provider;

public final class HsMapViewModelFactoryProvider {
  /**
   * Each call returns a new factory sharing the given repository provider.
   */
  public static HsMapViewModel_AssistedFactory newInstance(Provider<DataRepository> repositoryProvider) {
    return new HsMapViewModel_AssistedFactory(repositoryProvider);
  }
}
