/*
 * Static helper that builds a HsAwardManagementViewModel_AssistedFactory by passing the given
 * Repository provider straight to its constructor.
 */
package com.sydefen.wedding.account.exercise.weddingscene;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsAwardManagementAssistedFactoryProvider {
  public static HsAwardManagementViewModel_AssistedFactory createFactory(
      Provider<Repository> dependencyProvider) {
    return new HsAwardManagementViewModel_AssistedFactory(dependencyProvider);
  }
}
