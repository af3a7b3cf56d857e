/*
 * Holds the Repository that HsReturnExchangeFragment passes back to recordBrowse. The constructor
 * is marked for Hilt view model injection and rejects a null repository through the Kotlin null
 * check.
 */
package com.sydefen.wedding.account.order.returnexchange;

import androidx.hilt.lifecycle.ViewModelInject;

import com.sydefen.core.base.HsBaseViewModel;
import com.sydefen.core.repository.Repository;

import kotlin.jvm.internal.Intrinsics;

/**
 * 我的订单—退换货售后
 */
public final class HsReturnExchangeViewModel extends HsBaseViewModel {
  @ViewModelInject
  public HsReturnExchangeViewModel(Repository repository) {
    super();
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;

  }

  private final Repository repository;

    /**
   * @return the repository
   */
  public final Repository getRepository() {
    return repository;
  }
}
