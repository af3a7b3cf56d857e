/*
 * Declares the single method through which an HsIntergralPointFragment receives its injected
 * dependencies.
 */
package com.sydefen.wedding.pointsmall;

public interface HsIntergralPointFragmentInjector {
  void injectHsIntergralPointFragment(HsIntergralPointFragment fragment);
}
