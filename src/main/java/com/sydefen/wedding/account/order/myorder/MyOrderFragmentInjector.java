package com.sydefen.wedding.account.order.myorder;

/**
 * Injects the dependencies of a {@link HsMyOrderFragment}.
 */
public interface MyOrderFragmentInjector {
  /**
   * Fills the injected members of the given fragment in place.
   */
  void injectHsMyOrderFragment(HsMyOrderFragment fragment);
}
