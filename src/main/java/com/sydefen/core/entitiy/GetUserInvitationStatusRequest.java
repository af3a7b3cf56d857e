package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class GetUserInvitationStatusRequest {
    public String id;
    public String user_id;

    /**
     * Both getters read once, pass the field name to Intrinsics.throwUninitializedPropertyAccessException when the value is null, and return what
     * was read.
     */
    public final String getId() {
        String id = this.id;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }
        return id;
    }

    public final String getUser_id() {
        String user_id = this.user_id;
        if (user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }
        return user_id;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
