package com.sydefen.wedding.hsdetail;

import com.sydefen.core.repository.AppRepository;

/**
 * Nothing is cached: every get() call wraps the one provider in a new assisted factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HsCaseDetailsViewModel_Factory implements h.a.a {
  private final h.a.a<AppRepository> provider;

  HsCaseDetailsViewModel_Factory(h.a.a<AppRepository> provider) {
    this.provider = provider;
  }

  @Override
  public HsCaseDetailsViewModel_AssistedFactory get() {
    return newInstance(provider);
  }

  public static HsCaseDetailsViewModel_AssistedFactory newInstance(
      h.a.a<AppRepository> service) {
    return new HsCaseDetailsViewModel_AssistedFactory(service);
  }
}
