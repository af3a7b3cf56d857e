/*
 * Wraps a Repository provider in a HsWeddingPlanningViewModel_AssistedFactory; the provider is not
 * read until a view model is created.
 */
package com.sydefen.wedding.hsdetail.special.weddingplanning;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingPlanningAssistedFactoryProvider {
  public static HsWeddingPlanningViewModel_AssistedFactory create(
      Provider<Repository> dependencyProvider) {
    return new HsWeddingPlanningViewModel_AssistedFactory(dependencyProvider);
  }
}
