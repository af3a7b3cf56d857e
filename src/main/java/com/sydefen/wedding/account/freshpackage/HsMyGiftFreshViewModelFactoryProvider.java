/*
 * Static entry point that wraps a repository provider in a new
 * HsMyGiftFreshViewModel_AssistedFactory on each call.
 */
package com.sydefen.wedding.account.freshpackage;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsMyGiftFreshViewModelFactoryProvider {
  public static HsMyGiftFreshViewModel_AssistedFactory newInstance(Provider<Repository> repositoryProvider) {
    return new HsMyGiftFreshViewModel_AssistedFactory(repositoryProvider);
  }
}
