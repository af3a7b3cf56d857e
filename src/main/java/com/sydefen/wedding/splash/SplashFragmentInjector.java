/*
 * Declares the injection entry point that Hilt_SplashFragment.inject casts its generated component
 * to.
 */
package com.sydefen.wedding.splash;

public interface SplashFragmentInjector {
    void injectSplashFragment(SplashFragment fragment);
}
