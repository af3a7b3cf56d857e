/*
 * Holds four string values, c_id, platform, s_id and u_id, for one request. Each setter rejects
 * null, and each getter returns the stored reference or throws
 * UninitializedPropertyAccessException with the field's name, so all four must be set before the
 * object is read in full.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class AddCouponMerRequest {
    public String c_id;
    public String platform;
    /**
     * The fields are public, so writing or reading them directly skips both the setter's null
     * check and the getter's throw, and a direct read of an unset field yields null.
     */
    public String s_id;
    public String u_id;

    public final String getC_id() {
        String str = this.c_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("c_id");
        throw null;
    }

    public final String getPlatform() {
        String str = this.platform;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("platform");
        throw null;
    }

    public final String getS_id() {
        String str = this.s_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("s_id");
        throw null;
    }

    public final String getU_id() {
        String str = this.u_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("u_id");
        throw null;
    }

    /**
     * Setters store the given reference unchanged after passing it to Intrinsics.checkNotNullParameter.
     */
    public final void setC_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.c_id = str;
    }

    public final void setPlatform(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.platform = str;
    }

    public final void setS_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.s_id = str;
    }

    public final void setU_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.u_id = str;
    }
}
