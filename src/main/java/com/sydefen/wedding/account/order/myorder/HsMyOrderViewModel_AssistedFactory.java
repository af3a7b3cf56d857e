/*
 * Builds HsMyOrderViewModel instances for the view model machinery. The factory stores only a
 * repository provider, and each view model is built from a repository fetched at creation time.
 */
package com.sydefen.wedding.account.order.myorder;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

/**
 * Creates {@link HsMyOrderViewModel} instances with a repository taken from the provider.
 */
public final class HsMyOrderViewModel_AssistedFactory implements ViewModelAssistedFactory<HsMyOrderViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsMyOrderViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsMyOrderViewModel create(SavedStateHandle handle) {
    // Calls repositoryProvider.get() on every create, so each view model receives whatever the
    // provider returns at that moment; the SavedStateHandle argument is not used.
    return new HsMyOrderViewModel(repositoryProvider.get());
  }
}
