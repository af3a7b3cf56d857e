/*
 * Mutable holder for the order_id and user_id strings. Getters throw
 * UninitializedPropertyAccessException while a field is null, and setters pass the argument
 * through Intrinsics.checkNotNullParameter before storing it. Both fields are public, so direct
 * writes skip that check.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class OrderDetailHsRequest {
    public String order_id;
    public String user_id;

    public final String getOrder_id() {
        String order_id = this.order_id;
        if (order_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order_id");
        }

        return order_id;
    }

    public final void setOrder_id(String order_id) {
        Intrinsics.checkNotNullParameter(order_id, "<set-?>");
        this.order_id = order_id;
    }

    /**
     * Throws on a new instance until user_id is assigned.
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
