package com.sydefen.core.entitiy;

import i.d0.d.l_2;

/**
 * The name key_ is used as it stands, both in the accessors and in the string passed to l_2.t.
 */
public final class GetIntegralgoodsFindRequest {
    public String id;

    public String key_;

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

    public final String getKey_() {
        String key_ = this.key_;
        if(key_ == null) {
            l_2.t("key_");
        }

        return key_;
    }

    public final void setKey_(String key_) {
        l_2.e(key_, "<set-?>");
        this.key_ = key_;
    }
}
