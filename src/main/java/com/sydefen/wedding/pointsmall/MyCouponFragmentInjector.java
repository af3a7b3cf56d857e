/*
 * Declares the single method through which a MyCouponFragment receives its injected dependencies.
 */
package com.sydefen.wedding.pointsmall;

public interface MyCouponFragmentInjector {
  void injectMyCouponFragment(MyCouponFragment fragment);
}
