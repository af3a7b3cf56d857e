/*
 * Supplies HsMarriageBudgetViewModel_AssistedFactory objects to the dependency graph: get()
 * delegates to the static newInstance, which wraps the stored repository provider without
 * resolving it.
 */
package com.sydefen.wedding.account.marriagetool.viewmodel;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsMarriageBudgetViewModel_AssistedFactory_Factory implements Provider<HsMarriageBudgetViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public HsMarriageBudgetViewModel_AssistedFactory_Factory(
      Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HsMarriageBudgetViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  /**
   * Static, so the assisted factory can be built straight from a provider without an instance of
   * this class.
   */
  public static HsMarriageBudgetViewModel_AssistedFactory newInstance(
      Provider<Repository> repositoryProvider) {
    return new HsMarriageBudgetViewModel_AssistedFactory(repositoryProvider);
  }
}
