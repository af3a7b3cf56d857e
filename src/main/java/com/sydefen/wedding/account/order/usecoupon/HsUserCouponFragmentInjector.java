/*
 * Contract that a Hilt component fulfils to inject an HsUserCouponFragment.
 */
package com.sydefen.wedding.account.order.usecoupon;

// Injector for com.sydefen.wedding.account.order.usecoupon.HsUserCouponFragment
public interface HsUserCouponFragmentInjector {
  void injectHsUserCouponFragment(HsUserCouponFragment hsUserCouponFragment);
}
