package com.sydefen.core.entitiy;

import i.d0.d.l_2;

/**
 * position_id starts null; until it is set, getPosition_id calls l_2.t with "position_id".
 */
public final class FixedScreenRequest {
    public String position_id;

    public final String getPosition_id() {
        String position_id = this.position_id;
        if(position_id == null) {
            l_2.t("position_id");
        }

        return position_id;
    }

    public final void setPosition_id(String position_id) {
        l_2.e(position_id, "<set-?>");
        this.position_id = position_id;
    }
}
