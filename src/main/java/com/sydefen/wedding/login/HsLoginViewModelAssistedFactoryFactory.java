package com.sydefen.wedding.login;

import com.sydefen.core.repository.DataRepository;

/**
 * Each get returns a new assisted factory; the provider is passed on, so the repository is fetched
 * only at view model creation.
 */
public final class HsLoginViewModelAssistedFactoryFactory implements h.a.a<HsLoginViewModel_AssistedFactory> {
  private final h.a.a<DataRepository> repositoryProvider;

  public HsLoginViewModelAssistedFactoryFactory(h.a.a<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsLoginViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static HsLoginViewModel_AssistedFactory newInstance(
      h.a.a<DataRepository> repositoryProvider) {
    return new HsLoginViewModel_AssistedFactory(repositoryProvider);
  }
}
