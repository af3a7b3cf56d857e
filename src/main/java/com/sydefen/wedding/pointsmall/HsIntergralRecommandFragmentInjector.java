/*
 * Declares the single method through which an HsIntergralRecommandFragment receives its injected
 * dependencies.
 */
package com.sydefen.wedding.pointsmall;

public interface HsIntergralRecommandFragmentInjector {
  void injectHsIntergralRecommandFragment(HsIntergralRecommandFragment fragment);
}
