/*
 * Declares the single method the component uses to inject the merchant fragment.
 */
package com.sydefen.wedding.hsdetail.special.currency.recommender;

public interface HsSpecialMerchantFragmentInjector {
    void injectHsSpecialMerchantFragment(HsSpecialMerchantFragment fragment);
}
