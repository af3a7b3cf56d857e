package com.sydefen.wedding.search;

import com.sydefen.core.repository.AppRepository;

import javax.inject.Provider;

/**
 * Each newInstance call wraps the given repository provider in a new assisted factory.
 */
public final class HsSearchViewModelAssistedFactory_Factory implements Provider<HsSearchViewModel_AssistedFactory> {
  public static HsSearchViewModel_AssistedFactory newInstance(
      Provider<AppRepository> repositoryProvider) {
    return new HsSearchViewModel_AssistedFactory(repositoryProvider);
  }
}
