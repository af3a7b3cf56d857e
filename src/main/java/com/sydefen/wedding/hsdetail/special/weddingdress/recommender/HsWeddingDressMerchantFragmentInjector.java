/*
 * Contract the component uses to inject the merchant fragment's fields.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress.recommender;

public interface HsWeddingDressMerchantFragmentInjector {

  void injectHsWeddingDressMerchantFragment(HsWeddingDressMerchantFragment hsWeddingDressMerchantFragment);
}
