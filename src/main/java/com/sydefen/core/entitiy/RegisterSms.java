package com.sydefen.core.entitiy;

import i.d0.d.Intrinsics;

/**
 * Single public phone field. No format check is made here.
 */
public final class RegisterSms {
    public String phone;

    public final String getPhone() {
        String phone = this.phone;
        if (phone == null) {
            Intrinsics.t("phone");
        }

        return phone;
    }

    public final void setPhone(String phone) {
        Intrinsics.e(phone, "<set-?>");
        this.phone = phone;
    }
}
