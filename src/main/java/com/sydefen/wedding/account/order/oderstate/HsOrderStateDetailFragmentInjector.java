package com.sydefen.wedding.account.order.oderstate;

/**
 * Injects the dependencies of a {@link HsOrderStateDetailFragment}.
 */
public interface HsOrderStateDetailFragmentInjector {
  /**
   * Fills the injected members of the given fragment in place.
   */
  void injectHsOrderStateDetailFragment(HsOrderStateDetailFragment fragment);
}
