/*
 * Declares the one call through which a Hilt component injects an HsUseCouponListFragment.
 */
package com.sydefen.wedding.account.order.usecoupon;

// Injector for com.sydefen.wedding.account.order.usecoupon.HsUseCouponListFragment
public interface HsUseCouponListFragmentInjector {
  void injectHsUseCouponListFragment(HsUseCouponListFragment hsUseCouponListFragment);
}
