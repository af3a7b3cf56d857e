package com.sydefen.wedding.hsdetail.special.currency;

import com.sydefen.core.repository.AppRepository;

import javax.inject.Provider;

public final class HsSpecialViewModelAssistedFactoryProvider implements Provider<HsSpecialViewModel_AssistedFactory> {
  private final Provider<AppRepository> repositoryProvider;

  public HsSpecialViewModelAssistedFactoryProvider(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsSpecialViewModel_AssistedFactory get() {
    // Returns a new factory on every call, and all of them share one repository provider.
    return newInstance(repositoryProvider);
  }

  /**
   * Static so that a factory can be built without an instance of this provider.
   */
  public static HsSpecialViewModel_AssistedFactory newInstance(
      Provider<AppRepository> repositoryProvider) {
    return new HsSpecialViewModel_AssistedFactory(repositoryProvider);
  }
}
