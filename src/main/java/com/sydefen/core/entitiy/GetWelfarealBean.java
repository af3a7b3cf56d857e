package com.sydefen.core.entitiy;

import i.d0.d.l_2;

public final class GetWelfarealBean {
    public String id;

    public final String getId() {
        String id = this.id;
        if (id == null) {
            l_2.t("id");
        }
        return id;
    }

    /**
     * Calls l_2.e on id first; writing the public field directly skips it.
     */
    public final void setId(String id) {
        l_2.e(id, "<set-?>");
        this.id = id;
    }
}
