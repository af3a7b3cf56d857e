/*
 * Holds an environment code that EnvironmentResolver.resolve(false) computes once, when the class
 * is initialised. It is exposed through a static getter and a Companion getter that delegates to
 * it.
 */
package com.sydefen.wedding.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EnvironmentConfig {

    public static final Companion companion = new Companion(null);
    /**
     * With false passed, the stored switch value never changes the result: 0 when
     * AppUrls.isEnabled() is true, otherwise 2.
     */
    private static int environment = EnvironmentResolver.resolve(false);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getEnvironment() {
            return EnvironmentConfig.getEnvironment();
        }
    }

    public static final int getEnvironment() {
        return environment;
    }

}
