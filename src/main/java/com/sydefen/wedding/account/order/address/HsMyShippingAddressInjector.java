/*
 * Declares the call through which the dependency component injects a shipping address fragment.
 */
package com.sydefen.wedding.account.order.address;

public interface HsMyShippingAddressInjector {
  void injectHsMyShippingAddressFragment(HsMyShippingAddressFragment hsMyShippingAddressFragment);
}
