package com.sydefen.core.entitiy;

import i.d0.d.l_2;

/**
 * id and page_id both start null. Each getter calls l_2.t with its own field's name while that
 * field is null.
 */
public final class GetAddInvitationPageyRequest {
    public String id;

    public String page_id;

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

    public final String getPage_id() {
        String page_id = this.page_id;
        if(page_id == null) {
            l_2.t("page_id");
        }

        return page_id;
    }

    public final void setPage_id(String page_id) {
        l_2.e(page_id, "<set-?>");
        this.page_id = page_id;
    }
}
