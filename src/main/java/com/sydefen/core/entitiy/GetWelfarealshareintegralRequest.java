package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class GetWelfarealshareintegralRequest {
    /**
     * Five public string fields, all null until set. Assigning them directly skips the Intrinsics.checkNotNullParameter call
     * in each setter.
     */
    public String id;
    public String key_;
    public String platform;
    public String u_id;
    public String user_deploy;

    /**
     * Each getter reads its field once, hands its own name to Intrinsics.throwUninitializedPropertyAccessException on null, and returns the read
     * value either way.
     */
    public final String getId() {
        String id = this.id;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }
        return id;
    }

    public final String getKey_() {
        String key_ = this.key_;
        if (key_ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_");
        }
        return key_;
    }

    public final String getPlatform() {
        String platform = this.platform;
        if (platform == null) {
            Intrinsics.throwUninitializedPropertyAccessException("platform");
        }
        return platform;
    }

    public final String getU_id() {
        String u_id = this.u_id;
        if (u_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("u_id");
        }
        return u_id;
    }

    public final String getUser_deploy() {
        String user_deploy = this.user_deploy;
        if (user_deploy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_deploy");
        }
        return user_deploy;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    /**
     * key_ goes through the same Intrinsics.checkNotNullParameter call as the other setters; no format is checked.
     */
    public final void setKey_(String key_) {
        Intrinsics.checkNotNullParameter(key_, "<set-?>");
        this.key_ = key_;
    }

    public final void setPlatform(String platform) {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }

    public final void setU_id(String u_id) {
        Intrinsics.checkNotNullParameter(u_id, "<set-?>");
        this.u_id = u_id;
    }

    public final void setUser_deploy(String user_deploy) {
        Intrinsics.checkNotNullParameter(user_deploy, "<set-?>");
        this.user_deploy = user_deploy;
    }
}
