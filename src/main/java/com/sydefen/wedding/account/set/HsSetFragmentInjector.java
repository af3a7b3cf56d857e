package com.sydefen.wedding.account.set;

/**
 * Lets a dependency-injection component fill the fields of a given HsSetFragment.
 */
public interface HsSetFragmentInjector {
    void injectHsSetFragment(HsSetFragment fragment);
}
