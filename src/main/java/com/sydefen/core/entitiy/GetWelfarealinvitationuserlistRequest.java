/*
 * Holds two string parameters, share_platform and u_id. Each is read through a getter that throws
 * while the field is null and set through a setter that throws on null.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class GetWelfarealinvitationuserlistRequest {
    /**
     * Both fields are public and start null, so an object handed on before either is set fails on
     * its first getter call.
     */
    public String share_platform;
    public String u_id;

    public final String getShare_platform() {
        String share_platform = this.share_platform;
        if (share_platform == null) {
            Intrinsics.throwUninitializedPropertyAccessException("share_platform");
        }
        return share_platform;
    }

    public final String getU_id() {
        String u_id = this.u_id;
        if (u_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("u_id");
        }
        return u_id;
    }

    public final void setShare_platform(String share_platform) {
        Intrinsics.checkNotNullParameter(share_platform, "<set-?>");
        this.share_platform = share_platform;
    }

    /**
     * Calls Intrinsics.checkNotNullParameter before storing, as the other setter does.
     */
    public final void setU_id(String u_id) {
        Intrinsics.checkNotNullParameter(u_id, "<set-?>");
        this.u_id = u_id;
    }
}
