/*
 * Builds HsOrderStateDetailViewModel instances for the view model machinery. Its only state is the
 * repository provider, and a repository is pulled from that provider each time a view model is
 * created.
 */
package com.sydefen.wedding.account.order.oderstate;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

/**
 * Creates {@link HsOrderStateDetailViewModel} instances with a repository taken from the provider.
 */
public final class HsOrderStateDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<HsOrderStateDetailViewModel> {
  private final Provider<Repository> repositoryProvider;

  HsOrderStateDetailViewModel_AssistedFactory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @NonNull
  @Override
  public HsOrderStateDetailViewModel create(SavedStateHandle handle) {
    // Each create asks the provider again, so two view models may or may not share a repository,
    // depending on the provider's scope; the handle is ignored.
    return new HsOrderStateDetailViewModel(repositoryProvider.get());
  }
}
