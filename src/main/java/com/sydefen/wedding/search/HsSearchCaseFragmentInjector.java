/*
 * Declares the single method through which an HsSearchCaseFragment receives its injected
 * dependencies.
 */
package com.sydefen.wedding.search;

public interface HsSearchCaseFragmentInjector {
  void injectHsSearchCaseFragment(HsSearchCaseFragment aHsSearchCaseFragment);
}
