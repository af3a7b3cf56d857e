/*
 * Builds the order list view model from the repository provider.
 */
package com.sydefen.wedding.account.order.myorder;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

public final class HsMyOrderListViewModel_AssistedFactory implements ViewModelAssistedFactory<HsMyOrderListViewModel> {
  private final Provider<Repository> repository;

  HsMyOrderListViewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  @NonNull
  public HsMyOrderListViewModel create(SavedStateHandle handle) {
    // The handle is ignored; each create fetches a repository from the provider afresh.
    return new HsMyOrderListViewModel(repository.get());
  }
}
