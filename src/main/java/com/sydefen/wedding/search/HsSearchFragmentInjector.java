/*
 * Declares the single method through which an HsSearchFragment receives its injected dependencies.
 */
package com.sydefen.wedding.search;

public interface HsSearchFragmentInjector {
  void injectHsSearchFragment(HsSearchFragment aHsSearchFragment);
}
