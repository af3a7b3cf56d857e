package com.sydefen.wedding.pointsmall;

import com.sydefen.core.repository.Repository;

public final class HsIntegralViewModelFactoryCreator implements javax.inject.Provider {
  /**
   * Builds the assisted factory from a repository provider, not a repository instance.
   */
  public static HsIntegralViewModel_AssistedFactory create(javax.inject.Provider<Repository> repositoryProvider) {
    return new HsIntegralViewModel_AssistedFactory(repositoryProvider);
  }
}
