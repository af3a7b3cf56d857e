package com.sydefen.wedding.account.order.myorder;

/**
 * Injects the dependencies of a {@link HsMyOrderListDetailFragment}.
 */
public interface MyOrderListDetailFragmentInjector {
  /**
   * Fills the injected members of the given fragment in place.
   */
  void injectHsMyOrderListDetailFragment(HsMyOrderListDetailFragment fragment);
}
