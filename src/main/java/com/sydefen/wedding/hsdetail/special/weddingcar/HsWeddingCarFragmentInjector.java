/*
 * Injection contract that the fragment's base class casts its component to.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar;

public interface HsWeddingCarFragmentInjector {
  void injectHsWeddingCarFragment(HsWeddingCarFragment fakeInjectableParam);
}
