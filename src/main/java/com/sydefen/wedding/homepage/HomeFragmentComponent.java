package com.sydefen.wedding.homepage;

/**
 * Injection entry point that Hilt_HsHomeFragment.injectFragment calls with the fragment.
 */
public interface HomeFragmentComponent {
    void injectHsHomeFragment(HsHomeFragment fragment);
}
