/*
 * Reads login state from the current UserSession, falling back to an empty id and false when there
 * is no session.
 */
package com.sydefen.wedding.utils;

import com.sydefen.core.util.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class HsLoginUtilsKt {

    public static final String getHsAppUserId() {
        UserSession session = UserSession.Companion.getSession();
        return String.valueOf(session != null ? session.getString("user_id", "") : "");
    }

    public static final boolean isLoginHs() {
        UserSession session = UserSession.Companion.getSession();
        // True only when a session exists and its isLogin flag is true.
        return !Intrinsics.areEqual(session != null ? session.getBoolean("isLogin", false) : false, false);
    }
}
