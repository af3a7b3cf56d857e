/*
 * Public way to build HsWeddingSceneViewModel_AssistedFactory, whose constructor is
 * package-private, from a Repository provider that is not queried here.
 */
package com.sydefen.wedding.account.exercise.weddingscene;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingSceneAssistedFactoryProvider {
  public static HsWeddingSceneViewModel_AssistedFactory createFactory(
      Provider<Repository> dependencyProvider) {
    return new HsWeddingSceneViewModel_AssistedFactory(dependencyProvider);
  }
}
