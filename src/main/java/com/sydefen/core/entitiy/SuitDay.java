/*
 * Holds a date split into day, month and year strings, each with a getter that refuses an unset
 * value and a setter that refuses null.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class SuitDay {

    /**
     * These public fields can be assigned directly, which bypasses the setters' null check.
     * Assigning null later makes the matching getter throw again.
     */
    public String day;
    public String month;
    public String year;

    /**
     * All three fields start null, so calling a getter before its setter reaches Intrinsics.throwUninitializedPropertyAccessException with
     * that field's name.
     */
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

    public final String getYear() {
        String str = year;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("year");
        return str;
    }

    /**
     * Calls Intrinsics.checkNotNullParameter first, so a null argument fails before the field
     * changes.
     */
    public final void setDay(String day) {
        Intrinsics.checkNotNullParameter(day, "<set-?>");
        this.day = day;
    }

    public final void setMonth(String month) {
        Intrinsics.checkNotNullParameter(month, "<set-?>");
        this.month = month;
    }

    public final void setYear(String year) {
        Intrinsics.checkNotNullParameter(year, "<set-?>");
        this.year = year;
    }
}
