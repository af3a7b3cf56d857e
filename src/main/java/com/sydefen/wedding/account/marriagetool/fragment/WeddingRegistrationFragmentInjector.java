/*
 * Declares one method that takes a HsWeddingRegistrationFragment for injection.
 */
package com.sydefen.wedding.account.marriagetool.fragment;

public interface WeddingRegistrationFragmentInjector {
    void injectHsWeddingRegistrationFragment(HsWeddingRegistrationFragment instance);
}
