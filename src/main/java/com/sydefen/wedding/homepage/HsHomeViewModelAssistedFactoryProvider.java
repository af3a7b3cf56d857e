package com.sydefen.wedding.homepage;

import com.sydefen.core.repository.SydefenRepository;

import javax.inject.Provider;

public final class HsHomeViewModelAssistedFactoryProvider implements Provider {
  /**
   * Static and stateless: each call builds a new factory around the given provider.
   */
  public static HsHomeViewModel_AssistedFactory create(Provider<SydefenRepository> repositoryProvider) {
    return new HsHomeViewModel_AssistedFactory(repositoryProvider);
  }
}
