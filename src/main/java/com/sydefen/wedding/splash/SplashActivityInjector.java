/*
 * Declares the injection entry point that Hilt_HsSplashActivity.inject casts its generated
 * component to.
 */
package com.sydefen.wedding.splash;

public interface SplashActivityInjector {
    void injectHsSplashActivity(HsSplashActivity activity);
}
