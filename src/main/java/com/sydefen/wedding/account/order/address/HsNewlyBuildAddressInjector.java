/*
 * Declares the call through which the dependency component injects a new-address fragment.
 */
package com.sydefen.wedding.account.order.address;

public interface HsNewlyBuildAddressInjector {
  void injectHsNewlyBuildAddressFragment(HsNewlyBuildAddressFragment hsNewlyBuildAddressFragment);
}
