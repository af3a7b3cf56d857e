package com.sydefen.core.entitiy;

import i.d0.d.Intrinsics;

public final class AppointmentMessage {

    /**
     * Holds the AppointmentInfo by reference. getAppointmentInfo returns that same instance, so
     * changes made through it are seen by this message.
     */
    public AppointmentInfo appointmentInfo;
    public String type;

    public final AppointmentInfo getAppointmentInfo() {
        AppointmentInfo appointmentInfo = this.appointmentInfo;
        if (appointmentInfo != null) {
            return appointmentInfo;
        }
        Intrinsics.t("appointmentInfo");
        throw null;
    }

    public final String getType() {
        String str = this.type;
        if (str != null) {
            return str;
        }
        Intrinsics.t("type");
        throw null;
    }

    public final void setAppointmentInfo(AppointmentInfo appointmentInfo) {
        Intrinsics.e(appointmentInfo, "<set-?>");
        this.appointmentInfo = appointmentInfo;
    }

    public final void setType(String str) {
        Intrinsics.e(str, "<set-?>");
        this.type = str;
    }
}
