/*
 * Declares the one callback through which the injection component fills an HsMapActivity's
 * dependencies.
 */
package com.sydefen.wedding.map;

public interface HsMapActivityInjector {
  void injectHsMapActivity(HsMapActivity hsMapActivity);
}
