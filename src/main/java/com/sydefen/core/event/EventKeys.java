/*
 * Holds four fixed event-key strings shared by senders and receivers, exposed both as static
 * constants and through getters on one Companion instance.
 */
package com.sydefen.core.event;

/**
 * Fixed event-key strings, readable as constants or through the single companion instance, whose
 * constructor is private.
 */
public final class EventKeys {
    public static final Companion companion = new Companion();
    /**
     * Both fields refer to the same instance, so either name reaches identical getters; the
     * private constructor stops any other Companion being created outside this class.
     */
    public static final Companion Companion = companion;
    public static final String changeSwitchEnvironment = "hs_changeswitchenvironment";
    public static final String exitLogout = "exit_logout";
    public static final String tokenGetAgain = "token_get_again";
    public static final String homeScrollTop = "home_scroll_top";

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

        public final String getHomeScrollTop() {
            return EventKeys.homeScrollTop;
        }
    }
}
