package com.sydefen.core.entitiy;

import i.d0.d.l_2;

public final class GetUserCouFindRequest {
    public String id;

    public final String getId() {
        String id = this.id;
        if (id == null) {
            l_2.t("id");
        }
        return id;
    }

    /**
     * Calls l_2.e on id before storing it; writing the field directly skips that call.
     */
    public final void setId(String id) {
        l_2.e(id, "<set-?>");
        this.id = id;
    }
}
