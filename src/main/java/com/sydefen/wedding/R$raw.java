/*
 * Holds the single raw resource identifier, type byte 0x10, at entry index 0.
 */
package com.sydefen.wedding;

public final class R$raw {
  public static final int picture_music = 0x7f100000;

  private R$raw() {
  }
}
