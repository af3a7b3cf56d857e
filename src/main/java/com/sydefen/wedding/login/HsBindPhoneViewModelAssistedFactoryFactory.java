package com.sydefen.wedding.login;

import com.sydefen.core.repository.DataRepository;

/**
 * Each get returns a new assisted factory. The provider itself is passed on, so the repository is
 * fetched only when a view model is created.
 */
public final class HsBindPhoneViewModelAssistedFactoryFactory implements javax.inject.Provider<HsBindPhoneViewModel_AssistedFactory> {
  private final javax.inject.Provider<DataRepository> repositoryProvider;

  public HsBindPhoneViewModelAssistedFactoryFactory(
      javax.inject.Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsBindPhoneViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static HsBindPhoneViewModel_AssistedFactory newInstance(
      javax.inject.Provider<DataRepository> repositoryProvider) {
    return new HsBindPhoneViewModel_AssistedFactory(repositoryProvider);
  }
}
