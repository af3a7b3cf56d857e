/*
 * Declares the call through which the dependency component injects an integral confirm order
 * fragment.
 */
package com.sydefen.wedding.account.order.ensureorder;

public interface HsIntegralConfirmOrderInjector {
  void injectHsIntegralConfirmOrderFragment(
      HsIntegralConfirmOrderFragment hsIntegralConfirmOrderFragment);
}
