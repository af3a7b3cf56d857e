/*
 * Injection entry that the fragment component is cast to in Hilt_HsMainFragment.inject.
 */
package com.sydefen.wedding.main;

public interface MainFragmentInjector {
    void injectHsMainFragment(HsMainFragment hsMainFragment);
}
