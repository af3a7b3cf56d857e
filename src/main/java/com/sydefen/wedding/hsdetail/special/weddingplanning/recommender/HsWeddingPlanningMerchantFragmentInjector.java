/*
 * Declares the one method the component uses to inject the merchant fragment.
 */
package com.sydefen.wedding.hsdetail.special.weddingplanning.recommender;

public interface HsWeddingPlanningMerchantFragmentInjector {
  void injectHsWeddingPlanningMerchantFragment(HsWeddingPlanningMerchantFragment fragment);
}
