/*
 * Holds string keys as constants, with static getters that return them. A Companion singleton's
 * getters delegate to those static getters, so a key reads the same through the field, the static
 * getter or the Companion. No state is shared beyond the constants themselves.
 */
package com.sydefen.wedding.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreferenceKeys {

    /**
     * The null argument reaches the marker constructor, which ignores it and forwards to the
     * private constructor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * These are compile-time constants, so Java code that reads the fields directly has the value
     * inlined and must be recompiled if a string changes.
     */
    public static final String statusBarHeight = "status_bar_height";
    public static final String newElectronicInvitation = "new_electronic_invitation";
    /**
     * Field names and key strings differ in spelling, for example versionName is "hs_versionname".
     * Renaming a field leaves the key unchanged, but editing a string stops matching anything
     * looked up under the old one.
     */
    public static final String versionName = "hs_versionname";
    public static final String pointsMallClick = "hs_points_mall_click";
    public static final String appointmentMerchant = "appointmentmerchant";
    public static final String startAppColdTime = "hs_start_app_cold_time";
    public static final String baseAdapterAnimation = "hs_base_adapter_animation";
    public static final String userInfo = "hs_user_info";
    /**
     * The four user_rejected_* keys share one pattern, except that storage card is written
     * "storagecard" with no underscore.
     */
    public static final String userRejectedGeoLocationTime = "user_rejected_geo_location_time";
    public static final String userRejectedCameraTime = "user_rejected_camera_time";
    public static final String userRejectedPhoneCallTime = "user_rejected_phone_call_time";
    public static final String userRejectedStorageCardTime = "user_rejected_storagecard_time";

    /**
     * The public constructor exists only to take the DefaultConstructorMarker parameter, which it
     * never reads.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each Companion getter calls the static getter of the same name rather than reading the
         * field, so both paths stay identical.
         */
        public final String getAppointmentMerchant() {
            return PreferenceKeys.getAppointmentMerchant();
        }

        public final String getBaseAdapterAnimation() {
            return PreferenceKeys.getBaseAdapterAnimation();
        }

        public final String getPointsMallClick() {
            return PreferenceKeys.getPointsMallClick();
        }

        public final String getStartAppColdTime() {
            return PreferenceKeys.getStartAppColdTime();
        }

        public final String getUserInfo() {
            return PreferenceKeys.getUserInfo();
        }

        public final String getVersionName() {
            return PreferenceKeys.getVersionName();
        }

        public final String getNewElectronicInvitation() {
            return PreferenceKeys.getNewElectronicInvitation();
        }

        public final String getStatusBarHeight() {
            return PreferenceKeys.getStatusBarHeight();
        }

        public final String getUserRejectedGeoLocationTime() {
            return PreferenceKeys.getUserRejectedGeoLocationTime();
        }

        public final String getUserRejectedPhoneCallTime() {
            return PreferenceKeys.getUserRejectedPhoneCallTime();
        }

        public final String getUserRejectedStorageCardTime() {
            return PreferenceKeys.getUserRejectedStorageCardTime();
        }
    }

    /**
     * Each static getter returns its constant unchanged.
     */
    public static final String getAppointmentMerchant() {
        return appointmentMerchant;
    }

    public static final String getBaseAdapterAnimation() {
        return baseAdapterAnimation;
    }

    public static final String getPointsMallClick() {
        return pointsMallClick;
    }

    public static final String getStartAppColdTime() {
        return startAppColdTime;
    }

    public static final String getUserInfo() {
        return userInfo;
    }

    public static final String getVersionName() {
        return versionName;
    }

    public static final String getNewElectronicInvitation() {
        return newElectronicInvitation;
    }

    public static final String getStatusBarHeight() {
        return statusBarHeight;
    }


    public static final String getUserRejectedGeoLocationTime() {
        return userRejectedGeoLocationTime;
    }

    public static final String getUserRejectedPhoneCallTime() {
        return userRejectedPhoneCallTime;
    }

    public static final String getUserRejectedStorageCardTime() {
        return userRejectedStorageCardTime;
    }

}
