package com.sydefen.wedding.pointsmall;

import com.sydefen.core.repository.SydefenRepository;

public final class HsMyCouponViewModelFactoryCreator implements h.a.a {
  /**
   * Builds the assisted factory from a repository provider, not a repository instance.
   */
  public static HsMyCouponViewModel_AssistedFactory create(h.a.a<SydefenRepository> repositoryProvider) {
    return new HsMyCouponViewModel_AssistedFactory(repositoryProvider);
  }
}
