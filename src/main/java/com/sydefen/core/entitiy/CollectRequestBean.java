/*
 * Holds cart_ids, type and user_id as strings and relevance_id as an untyped Object, each behind a
 * getter that throws UninitializedPropertyAccessException while unset and a setter that rejects
 * null.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class CollectRequestBean {
    public String cart_ids;
    /**
     * Typed Object, so any non-null value is accepted, a String or a List alike; callers of
     * getRelevance_id must check its type before casting, and a wrong cast fails with
     * ClassCastException at the caller, not here.
     */
    public Object relevance_id;
    public String type;
    public String user_id;

    public final String getCart_ids() {
        String str = this.cart_ids;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cart_ids");
        throw null;
    }

    public final Object getRelevance_id() {
        Object obj = this.relevance_id;
        if (obj != null) {
            return obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("relevance_id");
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

    public final String getUser_id() {
        String str = this.user_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("user_id");
        throw null;
    }

    public final void setCart_ids(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.cart_ids = str;
    }

    /**
     * Only the null check runs; the argument's type is not restricted.
     */
    public final void setRelevance_id(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<set-?>");
        this.relevance_id = obj;
    }

    public final void setType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.type = str;
    }

    public final void setUser_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.user_id = str;
    }
}
