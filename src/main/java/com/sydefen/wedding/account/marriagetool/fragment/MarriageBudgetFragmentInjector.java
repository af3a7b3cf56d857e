/*
 * Declares one method that takes a HsMarriageBudgetFragment for injection.
 */
package com.sydefen.wedding.account.marriagetool.fragment;

public interface MarriageBudgetFragmentInjector {
    void injectHsMarriageBudgetFragment(HsMarriageBudgetFragment instance);
}
