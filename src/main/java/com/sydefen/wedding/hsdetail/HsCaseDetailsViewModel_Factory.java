package com.sydefen.wedding.hsdetail;

import com.sydefen.core.repository.AppRepository;

/**
 * Nothing is cached: every get() call wraps the one provider in a new assisted factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HsCaseDetailsViewModel_Factory implements javax.inject.Provider {
  private final javax.inject.Provider<AppRepository> provider;

  HsCaseDetailsViewModel_Factory(javax.inject.Provider<AppRepository> provider) {
    this.provider = provider;
  }

  @Override
  public HsCaseDetailsViewModel_AssistedFactory get() {
    return newInstance(provider);
  }

  public static HsCaseDetailsViewModel_AssistedFactory newInstance(
      javax.inject.Provider<AppRepository> service) {
    return new HsCaseDetailsViewModel_AssistedFactory(service);
  }
}
