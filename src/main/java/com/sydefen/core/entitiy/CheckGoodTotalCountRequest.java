/*
 * Holds the same two fields as CartShoppingCarDeleteRequest, cart_ids and user_id, under the same
 * rules: getters throw UninitializedPropertyAccessException while unset and setters reject null.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class CheckGoodTotalCountRequest {
    public String cart_ids;
    public String user_id;

    public final String getCart_ids() {
        String str = this.cart_ids;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cart_ids");
        throw null;
    }

    public final String getUser_id() {
        String str = this.user_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("user_id");
        throw null;
    }

    /**
     * An empty string is accepted and later returned; only null is rejected.
     */
    public final void setCart_ids(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.cart_ids = str;
    }

    public final void setUser_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.user_id = str;
    }
}
