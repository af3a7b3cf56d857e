/*
 * Holds phone, form and bill_code strings, each read through a getter that throws while unset and
 * written through a setter that rejects null.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class WeReplaceBean {

    /**
     * All three fields are public and start null, and assigning them directly skips the setters'
     * Intrinsics check.
     */
    public String phone;
    public String form;
    public String bill_code;

    /**
     * When bill_code is null, the name "bill_code" goes to Intrinsics.throwUninitializedPropertyAccessException. Null is returned only if
     * that call returns.
     */
    public final String getBill_code() {
        String str = bill_code;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bill_code");
        return str;
    }

    public final String getForm() {
        String str = form;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("form");
        return str;
    }

    public final String getPhone() {
        String str = phone;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("phone");
        return str;
    }

    /**
     * Rejects null before assigning, so a failed call leaves any earlier bill_code unchanged.
     */
    public final void setBill_code(String bill_code) {
        Intrinsics.checkNotNullParameter(bill_code, "<set-?>");
        this.bill_code = bill_code;
    }

    public final void setForm(String form) {
        Intrinsics.checkNotNullParameter(form, "<set-?>");
        this.form = form;
    }

    /**
     * Stores the phone text as given, with no format or length check.
     */
    public final void setPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "<set-?>");
        this.phone = phone;
    }
}
