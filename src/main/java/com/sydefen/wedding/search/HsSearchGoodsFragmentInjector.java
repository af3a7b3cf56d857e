/*
 * Declares the single method through which an HsSearchGoodsFragment receives its injected
 * dependencies.
 */
package com.sydefen.wedding.search;

public interface HsSearchGoodsFragmentInjector {
  void injectHsSearchGoodsFragment(HsSearchGoodsFragment aHsSearchGoodsFragment);
}
