package com.sydefen.wedding.login;

import com.sydefen.core.repository.DataRepository;

/**
 * Each get returns a new assisted factory. The provider itself is passed on, so the repository is
 * fetched only when a view model is created.
 */
public final class HsBindPhoneViewModelAssistedFactoryFactory implements h.a.a<HsBindPhoneViewModel_AssistedFactory> {
  private final h.a.a<DataRepository> repositoryProvider;

  public HsBindPhoneViewModelAssistedFactoryFactory(
      h.a.a<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsBindPhoneViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static HsBindPhoneViewModel_AssistedFactory newInstance(
      h.a.a<DataRepository> repositoryProvider) {
    return new HsBindPhoneViewModel_AssistedFactory(repositoryProvider);
  }
}
