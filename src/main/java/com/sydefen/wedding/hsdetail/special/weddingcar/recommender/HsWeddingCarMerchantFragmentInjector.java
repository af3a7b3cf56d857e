/*
 * Injection contract that the merchant fragment's base class casts its component to.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar.recommender;

public interface HsWeddingCarMerchantFragmentInjector {
  void injectHsWeddingCarMerchantFragment(HsWeddingCarMerchantFragment fakeInjectableParam);
}
