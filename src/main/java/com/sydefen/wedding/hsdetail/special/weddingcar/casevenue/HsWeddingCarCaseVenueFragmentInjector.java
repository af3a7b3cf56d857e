/*
 * Injection contract that the case-venue fragment's base class casts its component to.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar.casevenue;

public interface HsWeddingCarCaseVenueFragmentInjector {
  void injectHsWeddingCarCaseVenueFragment(HsWeddingCarCaseVenueFragment fakeInjectableParam);
}
