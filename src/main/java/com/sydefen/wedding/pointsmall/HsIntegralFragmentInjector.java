/*
 * Declares the single method through which an HsIntegralFragment receives its injected
 * dependencies.
 */
package com.sydefen.wedding.pointsmall;

public interface HsIntegralFragmentInjector {
  void injectHsIntegralFragment(HsIntegralFragment fragment);
}
