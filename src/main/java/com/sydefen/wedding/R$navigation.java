/*
 * Gives int identifiers for the app's four navigation graphs, type byte 0x0e, indexed 0 to 3.
 */
package com.sydefen.wedding;

public final class R$navigation {
  public static final int nav_host = 0x7f0e0000;

  public static final int nav_login = 0x7f0e0001;

  public static final int nav_map = 0x7f0e0002;

  public static final int nav_splash_host = 0x7f0e0003;

  private R$navigation() {
  }
}
