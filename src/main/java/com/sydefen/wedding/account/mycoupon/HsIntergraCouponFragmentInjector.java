/*
 * Contract the generated component is cast to in Hilt_HsIntergraCouponFragment.injectFragment to
 * fill the fragment's fields.
 */
package com.sydefen.wedding.account.mycoupon;

public interface HsIntergraCouponFragmentInjector {
  void injectHsIntergraCouponFragment(HsIntergraCouponFragment intergraCouponFragment);
}
