/*
 * Returns a fresh HsSpecialGoodsViewModel_AssistedFactory on each get(). It hands over the
 * repository provider unchanged, so repository lookup is delayed until a ViewModel is actually
 * created. Multiple factories share the same provider instance.
 */
package com.sydefen.wedding.hsdetail.special.currency.casevenue;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsSpecialGoodsViewModelAssistedFactoryProvider implements Provider<HsSpecialGoodsViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsSpecialGoodsViewModelAssistedFactoryProvider(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsSpecialGoodsViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * A static constructor path that get() uses. The factory can be built from a repository provider
   * without creating this class.
   */
  public static HsSpecialGoodsViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsSpecialGoodsViewModel_AssistedFactory(repositoryProvider);
  }
}
