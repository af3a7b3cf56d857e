/*
 * Contract the component fulfils to inject the case-venue fragment's fields.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress.casevenue;

public interface HsWeddingDressCaseVenueFragmentInjector {

  void injectHsWeddingDressCaseVenueFragment(HsWeddingDressCaseVenueFragment hsWeddingDressCaseVenueFragment);
}
