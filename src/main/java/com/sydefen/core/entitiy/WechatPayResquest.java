/*
 * Bundles client, order_id and user_id strings into one request object. Values are written through
 * setters or the public fields and read through getters that return the stored text unchanged.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * client, order_id and user_id have no initializer. Each must be set before its getter can be
 * called without reaching Intrinsics.throwUninitializedPropertyAccessException.
 */
public final class WechatPayResquest {

    public String client;
    public String order_id;
    public String user_id;

    /**
     * Reads the field into a local and returns it when non-null. Otherwise it throws
     * UninitializedPropertyAccessException naming client, and order_id and user_id follow the same
     * steps.
     */
    public final String getClient() {
        String str = client;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("client");
        return str;
    }

    public final String getOrder_id() {
        String str = order_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("order_id");
        return str;
    }

    public final String getUser_id() {
        String str = user_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("user_id");
        return str;
    }

    /**
     * Writing the public field directly skips this Intrinsics.checkNotNullParameter step.
     */
    public final void setClient(String client) {
        Intrinsics.checkNotNullParameter(client, "<set-?>");
        this.client = client;
    }

    /**
     * A null argument fails in checkNotNullParameter before assignment, so the earlier order_id
     * stays in place.
     */
    public final void setOrder_id(String order_id) {
        Intrinsics.checkNotNullParameter(order_id, "<set-?>");
        this.order_id = order_id;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
