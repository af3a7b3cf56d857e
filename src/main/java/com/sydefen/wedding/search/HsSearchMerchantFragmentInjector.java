/*
 * Declares the single method through which an HsSearchMerchantFragment receives its injected
 * dependencies.
 */
package com.sydefen.wedding.search;

public interface HsSearchMerchantFragmentInjector {
  void injectHsSearchMerchantFragment(HsSearchMerchantFragment aHsSearchMerchantFragment);
}
