package com.sydefen.wedding.account.order.returnexchange;

/**
 * Injects the dependencies of a {@link HsReturnExchangeListFragment}.
 */
public interface HsReturnExchangeListFragmentInjector {
  /**
   * Fills the injected members of the given fragment in place.
   */
  void injectHsReturnExchangeListFragment(HsReturnExchangeListFragment fragment);
}
