/*
 * Contract the generated component is cast to in Hilt_HsMyCouponDetailFragment.injectFragment to
 * fill the fragment's fields.
 */
package com.sydefen.wedding.account.mycoupon;

public interface HsMyCouponDetailFragmentInjector {
  void injectHsMyCouponDetailFragment(HsMyCouponDetailFragment myCouponDetailFragment);
}
