package com.sydefen.core.event;

/**
 * Fixed event-key strings, readable only through the single companion instance, whose constructor
 * is private.
 */
public final class EventKeys {
    public static final Companion companion = new Companion();
    private static final String changeSwitchEnvironment = "hs_changeswitchenvironment";
    private static final String exitLogout = "exit_logout";
    private static final String tokenGetAgain = "token_get_again";

    public static final class Companion {
        private Companion() {
        }

        public final String getChangeSwitchEnvironment() {
            return EventKeys.changeSwitchEnvironment;
        }

        public final String getExitLogout() {
            return EventKeys.exitLogout;
        }

        public final String getTokenGetAgain() {
            return EventKeys.tokenGetAgain;
        }
    }
}
