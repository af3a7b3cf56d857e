/*
 * Holds the app's service base URLs as static fields, each resolved once during class
 * initialisation by UrlHost.resolveHost from a service code ("0" API, "1" images, "2" flower, "3"
 * gift, "4" websocket, "5" card). Initialisation runs in textual order: UrlConfig is created, then
 * apiHost is resolved, then the static block fills the other hosts and derives the agreement URLs
 * from apiHost. UrlHost's getters read the same static fields, so both access paths see the same
 * values.
 */
package com.sydefen.core.config;

import com.sydefen.core.event.EventKeys;
import com.sydefen.core.util.UserSession;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppUrls  {
    public static final UrlHost UrlConfig = new UrlHost(null);

    private static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    private static String flowerHost;

    public static String getFlowerHost() {
        return flowerHost;
    }

    private static String giftHost;

    public static String getGiftHost() {
        return giftHost;
    }

    private static String picHost;

    public static String getPicHost() {
        return picHost;
    }

    private static String cardHost;

    public static String getCardHost() {
        return cardHost;
    }

    /**
     * Declared before the static block, so it is already set when the block builds the agreement
     * URLs from it.
     */
    private static String apiHost = UrlConfig.resolveHost(false, "0");

    public static String getApiHost() {
        return apiHost;
    }

    private static String wsHost;

    public static String getWsHost() {
        return wsHost;
    }

    private static String privacyAgreementUrl;

    public static String getPrivacyAgreementUrl() {
        return privacyAgreementUrl;
    }

    private static final String agreementKey = "hs_service_agreement";

    public static String getAgreementKey() {
        return agreementKey;
    }

    private static String userAgreementUrl;

    public static String getUserAgreementUrl() {
        return userAgreementUrl;
    }

    static {
        picHost = UrlConfig.resolveHost(false, "1");
        flowerHost = UrlConfig.resolveHost(false, "2");
        giftHost = UrlConfig.resolveHost(false, "3");
        wsHost = UrlConfig.resolveHost(false, "4");
        cardHost = UrlConfig.resolveHost(false,"5");
        enabled = true;
        // Each URL is the API host with the page name appended, which relies on every host ending
        // in "/".
        userAgreementUrl = apiHost + "user_agreement.html";
        privacyAgreementUrl = apiHost + "privacy_agreement.html";
    }

    /**
     * Initialised after the static block; it starts empty and changes only through setCachedValue.
     */
    private static String cachedValue = "";

    public static String getCachedValue() {
        return cachedValue;
    }

    public static void setCachedValue(String str) {
        cachedValue = str;
    }

    public final static class UrlHost {

        private UrlHost() {
        }

        /**
         * Ignores its marker argument; UrlConfig is built through this constructor with null.
         */
        public UrlHost(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 按开关和环境编号选择域名
         */
        private String hostFor(boolean isEnabled, String envCode) {
            String host;
            // Both branches map the same codes to two separate host groups; any code other than
            // "1" to "5", including "0" and null, falls to that group's API host.
            if (isEnabled) {
                if ("1".equals(envCode)) {
                    host = "https://img.site-two.example/";
                } else if ("2".equals(envCode)) {
                    host = "https://flower.site-one.example/";
                } else if ("3".equals(envCode)) {
                    host = "https://gift.site-one.example/";
                } else if ("4".equals(envCode)) {
                    host = "wss://www.site-two.example:21100/";
                } else if ("5".equals(envCode)) {
                    host = "https://card.site-one.example/";
                } else {
                    host = "https://app.site-one.example/";
                }

            } else {
                if ("1".equals(envCode)) {
                    host = "https://pic.site-two.example/";
                } else if ("2".equals(envCode)) {
                    host = "https://flower.site-two.example/";
                } else if ("3".equals(envCode)) {
                    host = "https://gift.site-two.example/";
                } else if ("4".equals(envCode)) {
                    host = "wss://api.site-two.example:21100/";
                } else if ("5".equals(envCode)) {
                    host = "https://card.site-two.example/";
                } else {
                    host = "https://api.site-two.example/";
                }

            }
            return host;
        }

        /**
         * 构造请求地址
         */
        public final String resolveHost(boolean isEnabled, String imageUrlEnvironment) {

            String result;

            // Reads the persisted environment switch under the EventKeys change-switch key, with
            // "0" passed as the default.
            String env = UserSession.Companion.getString(EventKeys.Companion.getChangeSwitchEnvironment(), "0");

            // The switch is consulted only when isEnabled is true: env "1" then picks the
            // hostFor(false) group and any other value picks the hostFor(true) group. With
            // isEnabled false, as in every AppUrls initialiser, hostFor(true) is used; e.g.
            // resolveHost(false, "3") gives the true-group gift host.
            if (isEnabled) {
                // 环境开关为 "1" 时改用另一组域名
                if ("1".equals(env)) {
                    result = hostFor(false, imageUrlEnvironment);
                } else {
                    result = hostFor(true, imageUrlEnvironment);
                }
            } else {
                result = hostFor(true, imageUrlEnvironment);
            }
            // The system property sydefen.backend.url (set by the tests and the start command, absent
            // in normal use) names a local stand-in server that takes the place of every host; the
            // websocket host ("4") gets its ws:// form.
            String localUrl = System.getProperty("sydefen.backend.url");
            if (localUrl != null) {
                result = "4".equals(imageUrlEnvironment) ? "ws" + localUrl.substring("http".length()) : localUrl;
            }
            return result;
        }

        /**
         * These getters delegate to AppUrls' static accessors, so values are read at call time
         * rather than held in UrlHost.
         */
        public final boolean isEnabled() {
            return AppUrls.isEnabled();
        }

        public final String getFlowerHost() {
            return AppUrls.getFlowerHost();
        }

        public final String getGiftHost() {
            return AppUrls.getGiftHost();
        }

        public final String getPicHost() {
            return AppUrls.getPicHost();
        }

        public final String getCardHost() {
            return AppUrls.getCardHost();
        }

        public final String getApiHost() {
            return AppUrls.getApiHost();
        }

        public final String getWsHost() {
            return AppUrls.getWsHost();
        }

        public final String getPrivacyAgreementUrl() {
            return AppUrls.getPrivacyAgreementUrl();
        }

        public final String getAgreementKey() {
            return AppUrls.getAgreementKey();
        }

        public final String getUserAgreementUrl() {
            return AppUrls.getUserAgreementUrl();
        }

        public final String getCachedValue() {
            return AppUrls.getCachedValue();
        }

        /**
         * Writes the shared static field, so the new value is visible through both
         * AppUrls.getCachedValue and UrlHost.getCachedValue.
         */
        public final void setCachedValue(String value) {
            AppUrls.setCachedValue(value);
        }
    }
}
