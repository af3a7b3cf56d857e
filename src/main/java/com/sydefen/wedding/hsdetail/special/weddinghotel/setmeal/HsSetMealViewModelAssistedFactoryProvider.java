/*
 * Static helper that wraps a Repository provider in a HsSetMealViewModel_AssistedFactory without
 * reading from it.
 */
package com.sydefen.wedding.hsdetail.special.weddinghotel.setmeal;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsSetMealViewModelAssistedFactoryProvider {
  public static HsSetMealViewModel_AssistedFactory create(Provider<Repository> dependencyProvider) {
    return new HsSetMealViewModel_AssistedFactory(dependencyProvider);
  }
}
