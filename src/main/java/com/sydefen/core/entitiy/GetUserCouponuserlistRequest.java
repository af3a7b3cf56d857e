/*
 * Holds paging parameters for a per-user list request: three strings plus an int page that starts
 * at 1. The string getters throw while their field is null and the string setters throw on null,
 * while page can always be read.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class GetUserCouponuserlistRequest {
    /**
     * key_, limit and u_id start null, and reading any of them before it is set throws
     * UninitializedPropertyAccessException.
     */
    public String key_;
    public String limit;
    private int page = 1;
    public String u_id;

    public final String getKey_() {
        String key_ = this.key_;
        if (key_ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_");
        }
        return key_;
    }

    public final String getLimit() {
        String limit = this.limit;
        if (limit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("limit");
        }
        return limit;
    }

    /**
     * Returns 1 for a new object, because page is set at declaration and, being private, changes
     * only through setPage.
     */
    public final int getPage() {
        return this.page;
    }

    public final String getU_id() {
        String u_id = this.u_id;
        if (u_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("u_id");
        }
        return u_id;
    }

    public final void setKey_(String key_) {
        Intrinsics.checkNotNullParameter(key_, "<set-?>");
        this.key_ = key_;
    }

    public final void setLimit(String limit) {
        Intrinsics.checkNotNullParameter(limit, "<set-?>");
        this.limit = limit;
    }

    /**
     * Stores any int without the Intrinsics.checkNotNullParameter call that the String setters make; limit stays a String.
     */
    public final void setPage(int page) {
        this.page = page;
    }

    public final void setU_id(String u_id) {
        Intrinsics.checkNotNullParameter(u_id, "<set-?>");
        this.u_id = u_id;
    }
}
