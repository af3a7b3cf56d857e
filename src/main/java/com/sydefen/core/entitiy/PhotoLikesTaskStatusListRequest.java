package com.sydefen.core.entitiy;

import i.d0.d.Intrinsics;

/**
 * Unlike the other paged requests, page here is a String, so it has no default and its getter
 * checks it for null.
 */
public final class PhotoLikesTaskStatusListRequest {
    public String limit;
    public String page;
    public String status;
    public String user_id;

    public final String getLimit() {
        String limit = this.limit;
        if (limit == null) {
            Intrinsics.t("limit");
        }

        return limit;
    }

    public final void setLimit(String limit) {
        Intrinsics.e(limit, "<set-?>");
        this.limit = limit;
    }

    /**
     * A page that was never set stays null rather than 0, and the getter checks for that before
     * returning.
     */
    public final String getPage() {
        String page = this.page;
        if (page == null) {
            Intrinsics.t("page");
        }

        return page;
    }

    public final void setPage(String page) {
        Intrinsics.e(page, "<set-?>");
        this.page = page;
    }

    public final String getStatus() {
        String status = this.status;
        if (status == null) {
            Intrinsics.t("status");
        }

        return status;
    }

    public final void setStatus(String status) {
        Intrinsics.e(status, "<set-?>");
        this.status = status;
    }

    public final String getUser_id() {
        String user_id = this.user_id;
        if (user_id == null) {
            Intrinsics.t("user_id");
        }

        return user_id;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.e(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
