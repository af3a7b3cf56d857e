/*
 * Holds the single plurals resource identifier, type byte 0x0f, at entry index 0.
 */
package com.sydefen.wedding;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;

  private R$plurals() {
  }
}
