/*
 * Pairs one AppointmentInfo object with a type string. Both must be set through their
 * null-rejecting setters before the getters are called, or the getter throws
 * UninitializedPropertyAccessException naming the missing field.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class AppointmentMessage {

    public AppointmentInfo appointmentInfo;
    public String type;

    public final AppointmentInfo getAppointmentInfo() {
        AppointmentInfo appointmentInfo = this.appointmentInfo;
        if (appointmentInfo != null) {
            return appointmentInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appointmentInfo");
        throw null;
    }

    public final String getType() {
        String str = this.type;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("type");
        throw null;
    }

    /**
     * The reference is stored as passed, so changes made through another reference to the same
     * AppointmentInfo are seen through getAppointmentInfo.
     */
    public final void setAppointmentInfo(AppointmentInfo appointmentInfo) {
        Intrinsics.checkNotNullParameter(appointmentInfo, "<set-?>");
        this.appointmentInfo = appointmentInfo;
    }

    public final void setType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.type = str;
    }
}
