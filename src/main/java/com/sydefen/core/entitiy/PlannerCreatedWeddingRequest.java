/*
 * Mutable holder for five string properties: bride_name, bridegroom_name, confirm, phone and
 * user_id. Each getter throws UninitializedPropertyAccessException naming its property when the
 * field is null, so callers must assign every property they later read through a getter. Reading
 * the public field directly returns null rather than throwing.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class PlannerCreatedWeddingRequest {
    public String bride_name;
    public String bridegroom_name;
    public String confirm;
    public String phone;
    public String user_id;

    /**
     * A new instance throws here until setBride_name or a direct field write provides a value.
     */
    public final String getBride_name() {
        String bride_name = this.bride_name;
        if (bride_name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bride_name");
        }

        return bride_name;
    }

    /**
     * Setters call Intrinsics.checkNotNullParameter on the argument before assigning. Assigning the public field
     * directly skips that call.
     */
    public final void setBride_name(String bride_name) {
        Intrinsics.checkNotNullParameter(bride_name, "<set-?>");
        this.bride_name = bride_name;
    }

    public final String getBridegroom_name() {
        String bridegroom_name = this.bridegroom_name;
        if (bridegroom_name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bridegroom_name");
        }

        return bridegroom_name;
    }

    public final void setBridegroom_name(String bridegroom_name) {
        Intrinsics.checkNotNullParameter(bridegroom_name, "<set-?>");
        this.bridegroom_name = bridegroom_name;
    }

    /**
     * confirm is a String, not a boolean, and whatever non-null text was set is returned
     * unchanged.
     */
    public final String getConfirm() {
        String confirm = this.confirm;
        if (confirm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirm");
        }

        return confirm;
    }

    public final void setConfirm(String confirm) {
        Intrinsics.checkNotNullParameter(confirm, "<set-?>");
        this.confirm = confirm;
    }

    /**
     * phone is stored and returned as given, with no format check.
     */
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

    /**
     * Throws with the name "user_id" if the field was never set, even when the other four are set.
     */
    public final String getUser_id() {
        String user_id = this.user_id;
        if (user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }

        return user_id;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
