/*
 * Static helper that passes a Repository provider straight into a new
 * HsIntergraRecommandInfoViewModel_AssistedFactory; every call returns a separate factory.
 */
package com.sydefen.wedding.pointsmall;

import com.sydefen.core.repository.Repository;

public final class HsIntergraRecommandInfoViewModelFactoryCreator {
  public static HsIntergraRecommandInfoViewModel_AssistedFactory create(javax.inject.Provider<Repository> repositoryProvider) {
    return new HsIntergraRecommandInfoViewModel_AssistedFactory(repositoryProvider);
  }
}
