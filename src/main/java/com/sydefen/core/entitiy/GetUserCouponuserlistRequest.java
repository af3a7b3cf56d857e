package com.sydefen.core.entitiy;

import i.d0.d.l_2;

public final class GetUserCouponuserlistRequest {
    public String key_;
    public String limit;
    /**
     * page starts at 1 and has no null state, so getPage needs no check.
     */
    private int page = 1;
    public String u_id;

    public final String getKey_() {
        String key_ = this.key_;
        if (key_ == null) {
            l_2.t("key_");
        }
        return key_;
    }

    public final String getLimit() {
        String limit = this.limit;
        if (limit == null) {
            l_2.t("limit");
        }
        return limit;
    }

    public final int getPage() {
        return this.page;
    }

    public final String getU_id() {
        String u_id = this.u_id;
        if (u_id == null) {
            l_2.t("u_id");
        }
        return u_id;
    }

    public final void setKey_(String key_) {
        l_2.e(key_, "<set-?>");
        this.key_ = key_;
    }

    public final void setLimit(String limit) {
        l_2.e(limit, "<set-?>");
        this.limit = limit;
    }

    /**
     * Stores any int without the l_2.e call that the String setters make; limit stays a String.
     */
    public final void setPage(int page) {
        this.page = page;
    }

    public final void setU_id(String u_id) {
        l_2.e(u_id, "<set-?>");
        this.u_id = u_id;
    }
}
