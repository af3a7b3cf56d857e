package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class GetUsergetintegralRequest {
    public String u_id;

    /**
     * Passes "u_id" to Intrinsics.throwUninitializedPropertyAccessException when u_id is null, then returns the value read.
     */
    public final String getU_id() {
        String u_id = this.u_id;
        if (u_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("u_id");
        }
        return u_id;
    }

    public final void setU_id(String u_id) {
        Intrinsics.checkNotNullParameter(u_id, "<set-?>");
        this.u_id = u_id;
    }
}
