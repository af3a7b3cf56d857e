package com.sydefen.core.entitiy;

import i.d0.d.l_2;

/**
 * id stays null until it is set; until then getId calls l_2.t with "id".
 */
public final class DetailMessageEvent {
    public String id;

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
}
