// Stand-in for Qiniu's storage region (not served by any registry): uploads go to the backend stand-in whatever the region.
package com.qiniu.android.common;

public final class FixedZone {

    public static final FixedZone zone0 = new FixedZone();

    private FixedZone() {
    }
}
