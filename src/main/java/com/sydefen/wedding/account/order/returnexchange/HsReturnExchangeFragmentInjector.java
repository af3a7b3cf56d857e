package com.sydefen.wedding.account.order.returnexchange;

/**
 * Injects the dependencies of a {@link HsReturnExchangeFragment}.
 */
public interface HsReturnExchangeFragmentInjector {
  /**
   * Fills the injected members of the given fragment in place.
   */
  void injectHsReturnExchangeFragment(HsReturnExchangeFragment fragment);
}
