// Part of the AgentWeb stand-in (not served by any registry): the library resource the app reads, pointed at the platform's white.
package com.just.agentweb;

public final class R {

    public static final class color {

        public static final int white = android.R.color.white;
    }
}
