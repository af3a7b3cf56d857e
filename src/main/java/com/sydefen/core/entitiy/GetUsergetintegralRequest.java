package com.sydefen.core.entitiy;

import i.d0.d.l_2;

public final class GetUsergetintegralRequest {
    public String u_id;

    /**
     * Passes "u_id" to l_2.t when u_id is null, then returns the value read.
     */
    public final String getU_id() {
        String u_id = this.u_id;
        if (u_id == null) {
            l_2.t("u_id");
        }
        return u_id;
    }

    public final void setU_id(String u_id) {
        l_2.e(u_id, "<set-?>");
        this.u_id = u_id;
    }
}
