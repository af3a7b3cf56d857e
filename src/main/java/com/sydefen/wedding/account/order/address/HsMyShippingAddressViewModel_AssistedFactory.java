package com.sydefen.wedding.account.order.address;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.sydefen.core.repository.Repository;

import javax.inject.Provider;

/**
 * handle1 is not passed on. Each create() asks the provider for one Repository and builds a new
 * view model around it.
 */
public final class HsMyShippingAddressViewModel_AssistedFactory implements ViewModelAssistedFactory<HsMyShippingAddressViewModel> {
  
  private final Provider<Repository> viewModelProvider;

  
  HsMyShippingAddressViewModel_AssistedFactory(Provider<Repository> viewModelProvider1) {
    this.viewModelProvider = viewModelProvider1;
  }

  @NonNull
  @Override
  public HsMyShippingAddressViewModel create( SavedStateHandle handle1) {
    return new HsMyShippingAddressViewModel(viewModelProvider.get());
  }
}
