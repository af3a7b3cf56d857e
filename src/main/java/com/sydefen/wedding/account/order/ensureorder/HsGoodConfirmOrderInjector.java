/*
 * Declares the call through which the dependency component injects a good confirm order fragment.
 */
package com.sydefen.wedding.account.order.ensureorder;

public interface HsGoodConfirmOrderInjector {
  void injectHsGoodConfirmOrderFragment(HsGoodConfirmOrderFragment hsGoodConfirmOrderFragment);
}
