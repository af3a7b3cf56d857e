/*
 * Declares one method that takes a HsWeddingDayFragment for injection.
 */
package com.sydefen.wedding.account.marriagetool.fragment;

public interface WeddingDayFragmentInjector {
    void injectHsWeddingDayFragment(HsWeddingDayFragment instance);
}
