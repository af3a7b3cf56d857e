/*
 * Static helper that builds a HsNewAwardsViewModel_AssistedFactory by passing the given Repository
 * provider straight to its constructor.
 */
package com.sydefen.wedding.account.exercise.weddingscene;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsNewAwardsAssistedFactoryProvider {
  public static HsNewAwardsViewModel_AssistedFactory createFactory(
      Provider<Repository> dependencyProvider) {
    return new HsNewAwardsViewModel_AssistedFactory(dependencyProvider);
  }
}
