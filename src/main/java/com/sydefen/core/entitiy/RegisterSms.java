/*
 * Holds one string property, phone. getPhone throws UninitializedPropertyAccessException until it
 * is set, and setPhone rejects null.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class RegisterSms {
    public String phone;

    public final String getPhone() {
        String phone = this.phone;
        if (phone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phone");
        }

        return phone;
    }

    public final void setPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "<set-?>");
        this.phone = phone;
    }
}
