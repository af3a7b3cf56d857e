/*
 * Implemented by the object generatedComponent() returns; injects HsMyGiftPackageFragment.
 */
package com.sydefen.wedding.account.freshpackage;

public interface HsMyGiftPackageInjector {
  void injectHsMyGiftPackageFragment(HsMyGiftPackageFragment fragment);
}
