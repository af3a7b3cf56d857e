/*
 * Holds limit, page and user_id, all as strings, for one request; each getter throws
 * UninitializedPropertyAccessException while its field is unset and each setter rejects null.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class AppointmentRequest {
    public String limit;
    /**
     * Unlike AddressListRequest, page here is a String with no default, so it must be set before
     * getPage is called; nothing checks that it holds a number.
     */
    public String page;
    public String user_id;

    public final String getLimit() {
        String str = this.limit;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("limit");
        throw null;
    }

    public final String getPage() {
        String str = this.page;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("page");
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

    public final void setLimit(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.limit = str;
    }

    public final void setPage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.page = str;
    }

    public final void setUser_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.user_id = str;
    }
}
