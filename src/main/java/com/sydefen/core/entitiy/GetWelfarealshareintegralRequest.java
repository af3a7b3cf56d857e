package com.sydefen.core.entitiy;

import i.d0.d.l_2;

public final class GetWelfarealshareintegralRequest {
    /**
     * Five public string fields, all null until set. Assigning them directly skips the l_2.e call
     * in each setter.
     */
    public String id;
    public String key_;
    public String platform;
    public String u_id;
    public String user_deploy;

    /**
     * Each getter reads its field once, hands its own name to l_2.t on null, and returns the read
     * value either way.
     */
    public final String getId() {
        String id = this.id;
        if (id == null) {
            l_2.t("id");
        }
        return id;
    }

    public final String getKey_() {
        String key_ = this.key_;
        if (key_ == null) {
            l_2.t("key_");
        }
        return key_;
    }

    public final String getPlatform() {
        String platform = this.platform;
        if (platform == null) {
            l_2.t("platform");
        }
        return platform;
    }

    public final String getU_id() {
        String u_id = this.u_id;
        if (u_id == null) {
            l_2.t("u_id");
        }
        return u_id;
    }

    public final String getUser_deploy() {
        String user_deploy = this.user_deploy;
        if (user_deploy == null) {
            l_2.t("user_deploy");
        }
        return user_deploy;
    }

    public final void setId(String id) {
        l_2.e(id, "<set-?>");
        this.id = id;
    }

    /**
     * key_ goes through the same l_2.e call as the other setters; no format is checked.
     */
    public final void setKey_(String key_) {
        l_2.e(key_, "<set-?>");
        this.key_ = key_;
    }

    public final void setPlatform(String platform) {
        l_2.e(platform, "<set-?>");
        this.platform = platform;
    }

    public final void setU_id(String u_id) {
        l_2.e(u_id, "<set-?>");
        this.u_id = u_id;
    }

    public final void setUser_deploy(String user_deploy) {
        l_2.e(user_deploy, "<set-?>");
        this.user_deploy = user_deploy;
    }
}
