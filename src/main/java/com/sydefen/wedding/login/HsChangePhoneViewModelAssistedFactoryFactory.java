package com.sydefen.wedding.login;

import com.sydefen.core.repository.DataRepository;

/**
 * Each get returns a new assisted factory. The provider itself is passed on, so the repository is
 * fetched only when a view model is created.
 */
public final class HsChangePhoneViewModelAssistedFactoryFactory implements javax.inject.Provider<HsChangePhoneViewModel_AssistedFactory> {
  private final javax.inject.Provider<DataRepository> repositoryProvider;

  public HsChangePhoneViewModelAssistedFactoryFactory(
      javax.inject.Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsChangePhoneViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static HsChangePhoneViewModel_AssistedFactory newInstance(
      javax.inject.Provider<DataRepository> repositoryProvider) {
    return new HsChangePhoneViewModel_AssistedFactory(repositoryProvider);
  }
}
