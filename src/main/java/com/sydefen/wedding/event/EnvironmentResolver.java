/*
 * Maps the AppUrls flag, the release argument and a stored switch string to an environment code, 0
 * or 2.
 */
package com.sydefen.wedding.event;

import com.sydefen.core.config.AppUrls;
import com.sydefen.core.event.EventKeys;
import com.sydefen.core.util.Logger;
import com.sydefen.core.util.UserSession;

public final class EnvironmentResolver {

    public static final int resolve(boolean isRelease) {
        if (AppUrls.isEnabled()) {
            String string = UserSession.Companion.getString(EventKeys.Companion.getChangeSwitchEnvironment(), "0");
            Logger.log("当前在正式环境微信" + string);
            // Traced: isRelease true with "1" stored gives 2, true with anything else (default
            // "0") gives 0, false gives 0.
            return isRelease ? ("1".equals(string) ? selectMode(false) : selectMode(true)) : selectMode(true);
        } else {
            return selectMode(false);
        }

    }

    private static final int selectMode(boolean isRelease) {
        // true maps to 0 and false to 2.
        return isRelease ? 0 : 2;
    }

}
