/*
 * Injection entry that the activity component is cast to when HsLaunchActivity injects itself.
 */
package com.sydefen.wedding.main;

public interface LaunchActivityInjector {
    void injectHsLaunchActivity(HsLaunchActivity hsLaunchActivity);
}
