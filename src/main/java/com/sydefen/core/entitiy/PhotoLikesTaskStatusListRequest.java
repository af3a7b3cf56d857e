/*
 * Mutable holder for four string properties: limit, page, status and user_id. Getters throw
 * UninitializedPropertyAccessException while a field is null, and setters reject null. Every
 * property must therefore be set before its getter is used.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class PhotoLikesTaskStatusListRequest {
    public String limit;
    /**
     * Because page is a String and not an int, it has no default value, and getPage throws until
     * it is set.
     */
    public String page;
    public String status;
    public String user_id;

    public final String getLimit() {
        String limit = this.limit;
        if (limit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("limit");
        }

        return limit;
    }

    public final void setLimit(String limit) {
        Intrinsics.checkNotNullParameter(limit, "<set-?>");
        this.limit = limit;
    }

    public final String getPage() {
        String page = this.page;
        if (page == null) {
            Intrinsics.throwUninitializedPropertyAccessException("page");
        }

        return page;
    }

    public final void setPage(String page) {
        Intrinsics.checkNotNullParameter(page, "<set-?>");
        this.page = page;
    }

    /**
     * status is stored as given, with no check against a set of allowed values.
     */
    public final String getStatus() {
        String status = this.status;
        if (status == null) {
            Intrinsics.throwUninitializedPropertyAccessException("status");
        }

        return status;
    }

    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final String getUser_id() {
        String user_id = this.user_id;
        if (user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }

        return user_id;
    }

    /**
     * Assigning the public field directly skips this setter's null check.
     */
    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
