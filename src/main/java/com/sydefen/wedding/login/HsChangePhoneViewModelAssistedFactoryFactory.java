package com.sydefen.wedding.login;

import com.sydefen.core.repository.DataRepository;

/**
 * Each get returns a new assisted factory. The provider itself is passed on, so the repository is
 * fetched only when a view model is created.
 */
public final class HsChangePhoneViewModelAssistedFactoryFactory implements h.a.a<HsChangePhoneViewModel_AssistedFactory> {
  private final h.a.a<DataRepository> repositoryProvider;

  public HsChangePhoneViewModelAssistedFactoryFactory(
      h.a.a<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsChangePhoneViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static HsChangePhoneViewModel_AssistedFactory newInstance(
      h.a.a<DataRepository> repositoryProvider) {
    return new HsChangePhoneViewModel_AssistedFactory(repositoryProvider);
  }
}
