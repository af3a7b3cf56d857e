package com.sydefen.core.entitiy;

import i.d0.d.Intrinsics;

/**
 * Date parts are kept as separate Strings. Nothing checks that they form a real date, so a month
 * of "13" is stored as given.
 */
public final class WeddingDay {

    public String platform;
    public String city_id;
    public String year;
    public String month;
    public String day;

    /**
     * All five fields start null. Each getter hands its field name to Intrinsics.t while its field
     * is still null.
     */
    public final String getCity_id() {
        String str = city_id;
        if (str != null) {
            return str;
        }
        Intrinsics.t("city_id");
        return str;
    }

    public final String getDay() {
        String str = day;
        if (str != null) {
            return str;
        }
        Intrinsics.t("day");
        return str;
    }

    public final String getMonth() {
        String str = month;
        if (str != null) {
            return str;
        }
        Intrinsics.t("month");
        return str;
    }

    public final String getPlatform() {
        String str = platform;
        if (str != null) {
            return str;
        }
        Intrinsics.t("platform");
        return str;
    }

    public final String getYear() {
        String str = year;
        if (str != null) {
            return str;
        }
        Intrinsics.t("year");
        return str;
    }

    public final void setCity_id(String city_id) {
        Intrinsics.e(city_id, "<set-?>");
        this.city_id = city_id;
    }

    public final void setDay(String day) {
        Intrinsics.e(day, "<set-?>");
        this.day = day;
    }

    public final void setMonth(String month) {
        Intrinsics.e(month, "<set-?>");
        this.month = month;
    }

    public final void setPlatform(String platform) {
        Intrinsics.e(platform, "<set-?>");
        this.platform = platform;
    }

    public final void setYear(String year) {
        Intrinsics.e(year, "<set-?>");
        this.year = year;
    }
}
