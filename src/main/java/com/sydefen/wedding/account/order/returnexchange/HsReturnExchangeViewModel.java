package com.sydefen.wedding.account.order.returnexchange;

import androidx.hilt.lifecycle.ViewModelInject;

import com.sydefen.core.base.HsBaseViewModel;
import com.sydefen.core.repository.AppRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * 我的订单—退换货售后
 */
public final class HsReturnExchangeViewModel extends HsBaseViewModel {
  @ViewModelInject
  public HsReturnExchangeViewModel(AppRepository repository) {
    super();
    // A null repository throws here, so getRepository() never returns null.
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;

  }

  private final AppRepository repository;

    /**
   * @return the repository
   */
  public final AppRepository getRepository() {
    return repository;
  }
}
