/*
 * Holds three string parameters, b_u_id, u_id and user_deploy, for an invitation list request.
 * Each getter throws while its field is null, and each setter throws on a null argument; none has
 * a starting value.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class GetWelfarealinvitationlistRequest {
    /**
     * Fields are public and start null. Writing them directly skips the setters' Intrinsics.checkNotNullParameter call.
     */
    public String b_u_id;
    /**
     * b_u_id and u_id are separate values, so setting one leaves the other null if it was never
     * written.
     */
    public String u_id;
    public String user_deploy;

    public final String getB_u_id() {
        String b_u_id = this.b_u_id;
        if (b_u_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b_u_id");
        }
        return b_u_id;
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

    public final void setB_u_id(String b_u_id) {
        Intrinsics.checkNotNullParameter(b_u_id, "<set-?>");
        this.b_u_id = b_u_id;
    }

    public final void setU_id(String u_id) {
        Intrinsics.checkNotNullParameter(u_id, "<set-?>");
        this.u_id = u_id;
    }

    /**
     * user_deploy accepts any non-null string, and its content is not inspected.
     */
    public final void setUser_deploy(String user_deploy) {
        Intrinsics.checkNotNullParameter(user_deploy, "<set-?>");
        this.user_deploy = user_deploy;
    }
}
