/*
 * Holds a limit string, an int page and a user_id string for one list request. limit and user_id
 * follow the set-before-read rule enforced by their getters, while page starts at 1 and can be
 * read at any time.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class AddressListRequest {
    /**
     * limit is kept as text, so no numeric or range check applies to it.
     */
    public String limit;
    private int page = 1;
    public String user_id;

    public final String getLimit() {
        String str = this.limit;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("limit");
        throw null;
    }

    public final int getPage() {
        return this.page;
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

    /**
     * Any int is stored, including 0 or a negative number; there is no lower bound.
     */
    public final void setPage(int page) {
        this.page = page;
    }

    public final void setUser_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.user_id = str;
    }
}
