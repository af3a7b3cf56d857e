/*
 * Holds one step's state, number and day label, all supplied at construction. The three STEP_
 * constants give the state codes the class defines, from -1 to 1.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class StepBean {

    private int number;
    private int state;
    private String day;
    public static final Companion Companion = new Companion(null);
    /**
     * setState stores any int, so values outside -1, 0 and 1 are not rejected.
     */
    public static final int STEP_UNDO = -1;
    public static final int STEP_CURRENT = 0;
    public static final int STEP_COMPLETED = 1;

    /**
     * day must be non-null, and the Intrinsics check runs before any field is assigned.
     */
    public StepBean(int state, int number, String day) {
        Intrinsics.checkNotNullParameter(day, "day");
        this.state = state;
        this.number = number;
        this.day = day;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final String getDay() {
        return day;
    }

    public final int getNumber() {
        return number;
    }

    public final int getState() {
        return state;
    }

    public final void setDay(String day) {
        Intrinsics.checkNotNullParameter(day, "<set-?>");
        this.day = day;
    }

    public final void setNumber(int number) {
        this.number = number;
    }

    public final void setState(int state) {
        this.state = state;
    }
}
