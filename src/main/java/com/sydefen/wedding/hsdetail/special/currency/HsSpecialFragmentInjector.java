/*
 * Declares the single method the component uses to inject the fragment.
 */
package com.sydefen.wedding.hsdetail.special.currency;

public interface HsSpecialFragmentInjector {
    void injectHsSpecialFragment(HsSpecialFragment fragment);
}
