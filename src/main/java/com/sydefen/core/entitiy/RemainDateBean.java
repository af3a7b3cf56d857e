/*
 * Holds day, hour, minute and second as strings, plus a separate int totalSec. The fields are
 * private, both constructors assign the four parts non-null values, and every setter rejects null,
 * so the getters need no null check. Nothing here computes totalSec from the parts, and it stays 0
 * until setTotalSec is called.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * 格式化的时间
 */
public final class RemainDateBean {
    private String day;
    private String hour;
    private String minute;
    private String second;
    private int totalSec;

    public final String getDay() {
        return this.day;
    }

    public final void setDay(String day) {
        Intrinsics.checkNotNullParameter(day, "<set-?>");
        this.day = day;
    }

    public final String getHour() {
        return this.hour;
    }

    public final void setHour(String hour) {
        Intrinsics.checkNotNullParameter(hour, "<set-?>");
        this.hour = hour;
    }

    public final String getMinute() {
        return this.minute;
    }

    public final void setMinute(String minute) {
        Intrinsics.checkNotNullParameter(minute, "<set-?>");
        this.minute = minute;
    }

    public final String getSecond() {
        return this.second;
    }

    public final void setSecond(String second) {
        Intrinsics.checkNotNullParameter(second, "<set-?>");
        this.second = second;
    }

    public final int getTotalSec() {
        return this.totalSec;
    }

    public final void setTotalSec(int totalSec) {
        this.totalSec = totalSec;
    }

    /**
     * Each argument is checked for null first. The "0" and "00" defaults written next are then
     * replaced by the arguments, so new RemainDateBean("1", "02", "03", "04") ends holding those
     * four strings with totalSec still 0.
     */
    public RemainDateBean(String day, String hour, String minute, String second) {
        super();
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(hour, "hour");
        Intrinsics.checkNotNullParameter(minute, "minute");
        Intrinsics.checkNotNullParameter(second, "second");
        this.day = "0";
        this.hour = "00";
        this.minute = "00";
        this.second = "00";
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /**
     * Leaves day as "0" and hour, minute and second as "00".
     */
    public RemainDateBean() {
        super();
        this.day = "0";
        this.hour = "00";
        this.minute = "00";
        this.second = "00";
    }
}
