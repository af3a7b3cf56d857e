/*
 * Static helper that builds a HsBlessingManagementViewModel_AssistedFactory, handing the given
 * Repository provider directly to the factory's constructor.
 */
package com.sydefen.wedding.account.exercise.weddingscene;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsBlessingManagementAssistedFactoryProvider {
  public static HsBlessingManagementViewModel_AssistedFactory createFactory(
      Provider<Repository> dependencyProvider) {
    return new HsBlessingManagementViewModel_AssistedFactory(dependencyProvider);
  }
}
