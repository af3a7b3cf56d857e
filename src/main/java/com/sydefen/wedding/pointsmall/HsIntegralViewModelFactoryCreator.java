package com.sydefen.wedding.pointsmall;

import com.sydefen.core.repository.SydefenRepository;

public final class HsIntegralViewModelFactoryCreator implements h.a.a {
  /**
   * Builds the assisted factory from a repository provider, not a repository instance.
   */
  public static HsIntegralViewModel_AssistedFactory create(h.a.a<SydefenRepository> repositoryProvider) {
    return new HsIntegralViewModel_AssistedFactory(repositoryProvider);
  }
}
