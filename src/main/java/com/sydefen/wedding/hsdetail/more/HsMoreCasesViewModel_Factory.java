package com.sydefen.wedding.hsdetail.more;

import com.sydefen.core.repository.AppRepository;

/**
 * Nothing is cached: every get() call wraps the one provider in a new assisted factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HsMoreCasesViewModel_Factory implements h.a.a {
  private final h.a.a<AppRepository> provider;

  HsMoreCasesViewModel_Factory(h.a.a<AppRepository> provider) {
    this.provider = provider;
  }

  @Override
  public HsMoreCasesViewModel_AssistedFactory get() {
    return newInstance(provider);
  }

  public static HsMoreCasesViewModel_AssistedFactory newInstance(
      h.a.a<AppRepository> service) {
    return new HsMoreCasesViewModel_AssistedFactory(service);
  }
}
