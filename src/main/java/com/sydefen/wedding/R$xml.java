/*
 * Gives int identifiers for ten xml resources under type byte 0x14. Their entries run from index 0
 * to 9 in name order, so 0x7f140009 is the tenth and last, and the private constructor blocks
 * instances.
 */
package com.sydefen.wedding;

public final class R$xml {
  public static final int app_update_file = 0x7f140000;

  public static final int file_paths = 0x7f140001;

  public static final int m_crash_file_provider = 0x7f140002;

  public static final int network_security_config = 0x7f140003;

  public static final int standalone_badge = 0x7f140004;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140005;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140006;

  public static final int standalone_badge_gravity_top_start = 0x7f140007;

  public static final int standalone_badge_offset = 0x7f140008;

  public static final int web_files_public = 0x7f140009;

  private R$xml() {
  }
}
