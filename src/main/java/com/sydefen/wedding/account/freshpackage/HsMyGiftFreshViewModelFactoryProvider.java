package com.sydefen.wedding.account.freshpackage;

import com.sydefen.core.repository.AppRepository;

import javax.inject.Provider;

public final class HsMyGiftFreshViewModelFactoryProvider {
  /**
   * Static creator wrapping the given repository provider in a new assisted factory.
   */
  public static HsMyGiftFreshViewModel_AssistedFactory newInstance(Provider<AppRepository> repositoryProvider) {
    return new HsMyGiftFreshViewModel_AssistedFactory(repositoryProvider);
  }
}
