/*
 * Injection contract that the fragment component implements for the wedding-dress fragment.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress;

public interface HsWeddingDressFragmentInjector {

  void injectHsWeddingDressFragment(HsWeddingDressFragment hsWeddingDressFragment);
}
