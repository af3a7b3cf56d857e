/*
 * Static entry point that turns a Repository provider into a
 * HsWeddingCarViewModel_AssistedFactory, passing the provider through unchanged.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsWeddingCarAssistedFactoryProvider {
  public static HsWeddingCarViewModel_AssistedFactory provide(Provider<Repository> dependencyProvider){
    return new HsWeddingCarViewModel_AssistedFactory(dependencyProvider);
  }
}
