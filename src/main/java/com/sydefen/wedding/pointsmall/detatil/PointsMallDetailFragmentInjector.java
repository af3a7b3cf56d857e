package com.sydefen.wedding.pointsmall.detatil;

/**
 * Single entry point that injects the given HsPointsExchangeDetailsFragment.
 */
public interface PointsMallDetailFragmentInjector {
  void injectHsPointsExchangeDetailsFragment(HsPointsExchangeDetailsFragment fragment);
}
