package com.sydefen.core.entitiy;

import i.d0.d.l_2;

/**
 * integral is a String, so no numeric check happens here. While id, integral or u_id is null, its
 * getter calls l_2.t with that field's name.
 */
public final class GetIntegralgoodsexchangeRequest {
    public String id;

    public String integral;

    public String u_id;

    public final String getId() {
        String id = this.id;
        if(id == null) {
            l_2.t("id");
        }

        return id;
    }

    public final void setId(String id) {
        l_2.e(id, "<set-?>");
        this.id = id;
    }

    public final String getIntegral() {
        String integral = this.integral;
        if(integral == null) {
            l_2.t("integral");
        }

        return integral;
    }

    public final void setIntegral(String integral) {
        l_2.e(integral, "<set-?>");
        this.integral = integral;
    }

    public final String getU_id() {
        String u_id = this.u_id;
        if(u_id == null) {
            l_2.t("u_id");
        }

        return u_id;
    }

    public final void setU_id(String u_id) {
        l_2.e(u_id, "<set-?>");
        this.u_id = u_id;
    }
}
