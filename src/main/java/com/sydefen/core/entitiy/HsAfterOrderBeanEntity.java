/*
 * Request holder with after_notes, after_type, order_id and user_id strings. Each field starts
 * null; setters reject null and getters throw Kotlin's uninitialized-property exception naming the
 * field if it was never set, so all four must be assigned before reading through the getters.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;

public final class HsAfterOrderBeanEntity {
    /**
     * after_notes is free text and accepted as is; an empty string passes the setter's null check.
     */
    public String after_notes;
    /**
     * after_type is a plain string, so no set of allowed values is enforced here.
     */
    public String after_type;
    /**
     * Direct field writes bypass the setter's null check, since every field is public.
     */
    public String order_id;
    public String user_id;

    public final String getAfter_notes() {
        String after_notes = this.after_notes;
        if (after_notes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("after_notes");
        }
        return after_notes;
    }

    public final String getAfter_type() {
        String after_type = this.after_type;
        if (after_type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("after_type");
        }
        return after_type;
    }

    public final String getOrder_id() {
        String order_id = this.order_id;
        if (order_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order_id");
        }
        return order_id;
    }

    public final String getUser_id() {
        String user_id = this.user_id;
        if (user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }
        return user_id;
    }

    public final void setAfter_notes(String after_notes) {
        Intrinsics.checkNotNullParameter(after_notes, "<set-?>");
        this.after_notes = after_notes;
    }

    public final void setAfter_type(String after_type) {
        Intrinsics.checkNotNullParameter(after_type, "<set-?>");
        this.after_type = after_type;
    }

    public final void setOrder_id(String order_id) {
        Intrinsics.checkNotNullParameter(order_id, "<set-?>");
        this.order_id = order_id;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
