/*
 * Declares the one callback through which the injection component fills an HsMapFragment's fields.
 */
package com.sydefen.wedding.map;

public interface HsMapFragmentInjector {
  void injectHsMapFragment(HsMapFragment hsMapFragment);
}
