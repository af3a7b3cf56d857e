/*
 * Combines a platform, a city_id and a date given as separate year, month and day strings into one
 * request object. Getters throw through Intrinsics while their field is unset, and setters reject
 * null. No check ties the three date parts together, so a month of "13" is stored as is.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class WeddingDay {

    /**
     * Public fields, so writing them directly bypasses the setters, and a null written after a set
     * makes the getter throw again.
     */
    public String platform;
    public String city_id;
    public String year;
    public String month;
    public String day;

    /**
     * All five fields start null. Each getter hands its field name to Intrinsics.throwUninitializedPropertyAccessException while its field
     * is still null.
     */
    public final String getCity_id() {
        String str = city_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("city_id");
        return str;
    }

    public final String getDay() {
        String str = day;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("day");
        return str;
    }

    public final String getMonth() {
        String str = month;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("month");
        return str;
    }

    public final String getPlatform() {
        String str = platform;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("platform");
        return str;
    }

    public final String getYear() {
        String str = year;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("year");
        return str;
    }

    public final void setCity_id(String city_id) {
        Intrinsics.checkNotNullParameter(city_id, "<set-?>");
        this.city_id = city_id;
    }

    /**
     * Stores the text without parsing it, so "7" and "07" are kept as different values.
     */
    public final void setDay(String day) {
        Intrinsics.checkNotNullParameter(day, "<set-?>");
        this.day = day;
    }

    public final void setMonth(String month) {
        Intrinsics.checkNotNullParameter(month, "<set-?>");
        this.month = month;
    }

    public final void setPlatform(String platform) {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }

    /**
     * The year is also a string, and nothing here converts it to a number or checks its range.
     */
    public final void setYear(String year) {
        Intrinsics.checkNotNullParameter(year, "<set-?>");
        this.year = year;
    }
}
